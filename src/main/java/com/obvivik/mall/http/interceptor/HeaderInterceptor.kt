/*
 * Copies each outgoing request with Accept set to JSON. OkHttp's header replaces any Accept value
 * already present instead of adding a second one.
 */
package com.obvivik.mall.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers every request carries (the token comes from TokenInterceptor).
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
