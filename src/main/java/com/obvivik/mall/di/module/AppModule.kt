/*
 * Supplies app-wide objects: the Context handed to the constructor, which may be null, and one
 * Singleton ServiceCreator built around the Retrofit instance that NetworkModule provides.
 */
package com.obvivik.mall.di.module

import android.content.Context
import com.obvivik.mall.http.ServiceCreator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 描述:app组件的module,提供全局所需的功能方法等
 */
@Module
class AppModule(private val context: Context?) {

    /**
     * 提供app上下文
     */
    @Provides
    fun provideContext(): Context? {
        return context
    }

    /**
     * 提供服务创建器
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ServiceCreator {
        return ServiceCreator(retrofit)
    }

}
