/*
 * Pages home recommendations by passing page, size and cid straight to searchGoodsByCategory on an
 * ApiService from the inherited service. No range checks are made on page or size here. The
 * Observable is returned without subscribing, or null when no ApiService is available.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.HomeRecommendContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class HomeRecommendModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), HomeRecommendContract.Model {

    override fun fetchRecommend(page: Int, size: Int, cid: String): Observable<BaseResponse<HomeRecommendEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.searchGoodsByCategory(page, size, cid)
        }

        return null
    }
}
