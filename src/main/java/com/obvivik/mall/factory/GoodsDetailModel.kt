/*
 * Fetches goods detail data for a fragment-scoped screen. It implements GoodsSpecContract.Model
 * but calls the same getGoodsDetail endpoint as GoodsModel.requestGoodsDetail, passing the params
 * map through unchanged.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import com.obvivik.mall.contract.GoodsSpecContract
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class GoodsDetailModel @Inject constructor(serviceCreator: ServiceCreator?)
    : ServiceModel(serviceCreator), GoodsSpecContract.Model {

    override fun requestGoodsSpec(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>? {
        // Returns null when service is null; otherwise it returns the Observable without
        // subscribing to it.
        return service?.createService(ApiService::class.java)?.getGoodsDetail(params)
    }
}
