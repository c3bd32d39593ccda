/*
 * Saves an address from a ready-made field map by passing it to saveAddress on an ApiService taken
 * from the inherited service. The map goes out as the caller built it, unchecked, and null is
 * returned when no ApiService is available.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AddressEditContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class CreateAddressModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), AddressEditContract.Model {

    override fun requestCreateAddress(map: Map<String, String>?): Observable<BaseResponse<CreateAddressEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.saveAddress(map)
        }

        return null
    }
}
