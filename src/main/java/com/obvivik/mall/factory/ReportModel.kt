/*
 * Performs one generic action by sending a caller-built map to saveRxRecord, fulfilling
 * SimpleActionContract.Model. The method adds no fields and checks nothing. It returns the
 * ApiService Observable without subscribing, or null when no ApiService can be made from the
 * inherited service.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.SimpleActionContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ReportModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), SimpleActionContract.Model {

    override fun requestSimpleAction(map: Map<String, String>?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.saveRxRecord(map)
        }

        return null
    }
}
