/*
 * Serves the home screen from three endpoints: one for the first load, one for refresh, and a
 * category search that feeds recommendations one page at a time, each built on a fresh ApiService
 * from the inherited service.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.HomeContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped home model. Each method yields null rather than a request when service is null.
 */
@FragmentScope
class HomeModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), HomeContract.Model {

    /**
     * The first load reads nankeHome while refresh reads home, so the two calls are not
     * interchangeable.
     */
    override fun requestHome(): Observable<BaseResponse<HomeEntity>>? {
        return service?.createService(ApiService::class.java)?.getNankeHome()
    }

    /**
     * Returns the same HomeEntity type as requestHome, so callers can handle a refresh and a first
     * load with one code path.
     */
    override fun requestHomeRefresh(): Observable<BaseResponse<HomeEntity>>? {
        return service?.createService(ApiService::class.java)?.getHome()
    }

    /**
     * Unlike the other two calls this one takes arguments, all non-null, passed to
     * searchGoodsByCategory in the same order, and the caller tracks which page comes next.
     */
    override fun requestHomeRecommend(page: Int, size: Int, cid:String): Observable<BaseResponse<HomeRecommendEntity>>? {
        return service?.createService(ApiService::class.java)?.searchGoodsByCategory(page, size, cid)
    }
}
