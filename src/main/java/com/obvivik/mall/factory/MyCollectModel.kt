/*
 * Lists and removes followed items: fetchCollects reads one filtered page from getMyFollowList,
 * and deleteCollects sends ids to batchDeleteFollow, each returning the endpoint's Observable.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.MyCollectContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.MyCollectEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped collection model. Both calls return null when service is null.
 */
@FragmentScope
class MyCollectModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), MyCollectContract.Model {

    /**
     * The method is named fetchCollects but calls getMyFollowList; key may be null while page and
     * size must always be given.
     */
    override fun fetchCollects(key:String?, page: Int, size: Int): Observable<BaseResponse<MyCollectEntity>>? {
        return service?.createService(ApiService::class.java)?.getMyFollowList(key, page, size)
    }

    /**
     * All ids go in one batchDeleteFollow request. An empty or null array is forwarded as-is.
     */
    override fun deleteCollects(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>? {
        return service?.createService(ApiService::class.java)?.batchDeleteFollow(ids)
    }
}
