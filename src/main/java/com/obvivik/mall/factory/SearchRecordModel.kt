/*
 * Feeds the search list: both methods take a caller-built map and return a SearchEntity response,
 * but requestSearchList goes to searchGoodsByCategoryQuery and requestSearchMore goes to
 * searchGoodsByBrand. Each method looks up ApiService from the inherited service and returns null
 * when that fails. Nothing is subscribed to here.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.SearchListContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SearchRecordModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), SearchListContract.Model {

    override fun requestSearchList(map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.searchGoodsByCategoryQuery(map)
        }

        return null
    }

    override fun requestSearchMore(map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.searchGoodsByBrand(map)
        }

        return null
    }
}
