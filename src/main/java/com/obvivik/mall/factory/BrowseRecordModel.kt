/*
 * Gives the browse-history screen three calls on ApiService: a paged list, a delete of chosen
 * records and a delete of all records. Each call builds its Observable from a fresh createService
 * lookup on the inherited service and returns null when that lookup yields nothing. No request is
 * subscribed to or cached here.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.BrowseRecordContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BrowseRecordEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class BrowseRecordModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), BrowseRecordContract.Model {


    override fun requestBrowseRecords(page: Int?, pageSize: Int?): Observable<BaseResponse<BrowseRecordEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getBrowseRecords(page, pageSize)
        }

        return null
    }

    /**
     * The ids array is passed through as is; a null or empty array is not checked here and reaches
     * the API call unchanged.
     */
    override fun requestDeleteRecords(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.batchDeleteBrowseRecord(ids)
        }

        return null
    }

    override fun requestClearRecords(): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.deleteAllBrowseRecords()
        }

        return null
    }
}
