/*
 * Asks for the latest version by calling getLatestVersion with the fixed argument "1" on an
 * ApiService from the inherited service. The Observable is returned without subscribing, and null
 * comes back when the service or ApiService is missing, so callers must check before subscribing.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.VersionContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class VersionModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), VersionContract.Model {

    override fun requestVersion(): Observable<BaseResponse<VersionEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getLatestVersion("1")
        }

        return null
    }
}
