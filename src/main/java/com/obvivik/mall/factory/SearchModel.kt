/*
 * Runs a goods search by handing the caller's parameter map to searchGoods on an ApiService from
 * the inherited service. Keys and values are neither built nor checked here. The Observable comes
 * back without a subscription, or null when no ApiService is available.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.SearchContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class SearchModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), SearchContract.Model {

    override fun requestSearch(map: Map<String, String>?): Observable<BaseResponse<SearchEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.searchGoods(map)
        }

        return null
    }
}
