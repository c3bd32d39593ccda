/*
 * Wraps the list, save and delete address endpoints. Each call asks the inherited service for an
 * ApiService anew and returns that endpoint's Observable with no mapping or caching.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AddressListContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.address.AddressEntity
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped address model. Each call yields null when service is null, so callers need a
 * null check before subscribing.
 */
@ActivityScope
class AddressListModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), AddressListContract.Model {

    /**
     * This call takes no arguments, so the whole list comes back in one AddressEntity response and
     * no paging happens here.
     */
    override fun fetchAddressList(): Observable<BaseResponse<AddressEntity>>? {
        return service?.createService(ApiService::class.java)?.getAddresses()
    }

    /**
     * The params are passed to saveAddress untouched and unvalidated.
     */
    override fun createAddress(params: Map<String, String>?): Observable<BaseResponse<CreateAddressEntity>>? {
        return service?.createService(ApiService::class.java)?.saveAddress(params)
    }

    /**
     * A null id is passed on to deleteAddress rather than rejected, so any check has to happen
     * before this call.
     */
    override fun deleteAddress(id: String?): Observable<BaseResponse<SimpleResultEntity>>? {
        return service?.createService(ApiService::class.java)?.deleteAddress(id)
    }
}
