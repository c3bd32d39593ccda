/*
 * Open model that holds a nullable ServiceCreator, exposed as service.
 */
package com.obvivik.mall.base

import com.obvivik.mall.http.ServiceCreator

open class ServiceModel(val service: ServiceCreator?) : MvpModel
