/*
 * Reads and updates the customer's profile: fetchCustomerInfo loads it, and updateCustomerInfo
 * sends a caller-built field map. Both build their Observable on an ApiService looked up anew from
 * the inherited service on each call, and both return null when that lookup fails.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.CustomerContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CustomerEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CustomerModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), CustomerContract.Model {

    override fun fetchCustomerInfo(): Observable<BaseResponse<CustomerEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getCustomerInfo()
        }

        return null
    }

    /**
     * The map passes through unchanged; a null map is not replaced with an empty one.
     */
    override fun updateCustomerInfo(map: Map<String, String>?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.updateCustomerInfo(map)
        }

        return null
    }
}
