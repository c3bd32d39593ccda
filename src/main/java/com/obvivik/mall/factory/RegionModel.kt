/*
 * Loads address regions: provinces take no input, and cities or districts take a code the caller
 * passes. Each method builds its Observable on an ApiService from the inherited service and
 * returns it without subscribing, or returns null when no ApiService is available. Codes are
 * forwarded without checks, so a null code is still passed to the API call.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AreaContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService

import javax.inject.Inject

@FragmentScope
class RegionModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), AreaContract.Model {

    override fun requestProvinces(): io.reactivex.Observable<BaseResponse<ProvinceEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getProvinces()
        }

        return null
    }

    override fun requestCity(code: String?): io.reactivex.Observable<BaseResponse<CityEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getCities(code)
        }

        return null
    }

    override fun requestDistrict(code: String?): io.reactivex.Observable<BaseResponse<DistrictEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getDistricts(code)
        }

        return null
    }
}
