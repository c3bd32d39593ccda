/*
 * Builds the networking chain: a shared OkHttpClient.Builder, an OkHttpClient configured from it,
 * and a Retrofit on that client. All three are Singleton, so each is created once per component.
 */
package com.obvivik.mall.di.module

import com.obvivik.mall.App
import com.obvivik.mall.AppConstants.IntentKeys
import com.obvivik.mall.http.ConverterCreator
import com.obvivik.mall.http.interceptor.CacheInterceptor
import com.obvivik.mall.http.interceptor.HeaderInterceptor
import com.obvivik.mall.http.interceptor.TokenInterceptor
import com.obvivik.mall.util.Static
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 描述:网络请求管理的module
 */

@Module
class NetworkModule {

    /**
     * 提供okhttpclient.builder
     */
    @Singleton
    @Provides
    fun provideClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    /**
     * 提供okHttpclient
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient {
        //响应缓存,最大20M
        val file = File(Static.getCacheDirectory(App.requireInstance()), "responses")
        // 20L * 1024 * 1024 = 20,971,520 bytes; the Long literal keeps the product in Long
        // arithmetic.
        builder.cache(Cache(file, 20L * 1024 * 1024))
        //添加拦截器
        builder.addInterceptor(TokenInterceptor())
        // OkHttp runs application interceptors in the order they were added, so requests pass the
        // token interceptor first, then this one, then the cache interceptor.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(CacheInterceptor())
        //设置超时
        builder.connectTimeout(25, TimeUnit.SECONDS)
        builder.readTimeout(25, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        //错误重连
        builder.retryOnConnectionFailure(true)
        // Configures the injected singleton builder in place, so anything else receiving that
        // builder also gets this cache, these interceptors and these timeouts.
        return builder.build()
    }

    /**
     * 提供retrofit
     */
    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in '/'. With the adapter from
        // create(), calls run on the thread that subscribes.
        return Retrofit.Builder()
                .baseUrl(IntentKeys.getBasePath())
                .client(client)
                .addConverterFactory(ConverterCreator.getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

}
