/*
 * Turns a relation key into a goods search: on every call the inherited service is asked for an
 * ApiService, and the Observable from searchGoodsByRelation goes back to the caller unchanged.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ActionGoodsContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.home.ActionGoodsEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped model for goods lookups. It yields null instead of a request when no service
 * creator was injected, so callers must check.
 */
@ActivityScope
class ActionGoodsModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), ActionGoodsContract.Model {

    /**
     * relationKey is a non-null String, unlike the ids taken by the other models, and reaches
     * searchGoodsByRelation as given.
     */
    override fun requestActionGoods(relationKey:String): Observable<BaseResponse<ActionGoodsEntity>>? {
        return service?.createService(ApiService::class.java)?.searchGoodsByRelation(relationKey)
    }
}
