/*
 * OkHttp interceptor that passes each request on unchanged and returns the response as it comes,
 * adding no cache headers.
 */
package com.obvivik.mall.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Leaves caching to the server's headers: the API answers POSTs, which the response cache
 * never keeps, and TokenInterceptor refuses every request while offline.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
