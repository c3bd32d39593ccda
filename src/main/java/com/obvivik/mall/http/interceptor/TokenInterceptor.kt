/*
 * Runs on every OkHttp request. With no connection it shows a toast and throws NoNetWorkException,
 * so the request is never sent. Otherwise it adds the locally saved token as a "token" header and
 * proceeds.
 */
package com.obvivik.mall.http.interceptor

import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.App
import com.obvivik.mall.exception.NoNetWorkException
import com.obvivik.mall.mask.SpUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TokenInterceptor : Interceptor {

    /**
     * Overwritten on each connected call before use, so no value carries over between requests.
     */
    private var token = ""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络异常，无服务")
            throw NoNetWorkException()
        } else {
            // 每个请求都带上本地保存的 token
            token = SpUtils.get(App.requireInstance(), "token", "").toString()
            val request = chain.request()
                    .newBuilder()
                    .addHeader("token", token)
                    .build()

            return chain.proceed(request)
        }

    }
}
