/*
 * Adds no behaviour of its own: the constructors pass straight to WebView so it can be created
 * from code or inflated from layouts.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView for the HTML description inside a goods page; the page sets it up and loads it.
 */
class ItemWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
