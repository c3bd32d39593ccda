/*
 * Gives the context's cache directory, under which the HTTP cache lives.
 */
package com.obvivik.mall.util

import android.content.Context
import java.io.File

object Static {

    /**
     * Parent directory of the HTTP response cache.
     */
    fun getCacheDirectory(context: Context): File = context.cacheDir
}
