package com.obvivik.mall.http

import retrofit2.Retrofit

/**
 * Creates API service implementations from the given Retrofit instance.
 */
class ServiceCreator(private val retrofit:Retrofit) {

    /**
     * service must be an interface, or Retrofit throws IllegalArgumentException.
     */
    fun <T> createService(service:Class<T>)=retrofit.create(service)

}
