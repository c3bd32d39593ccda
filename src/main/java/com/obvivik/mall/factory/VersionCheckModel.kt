/*
 * Version-check model that turns a version string into the server request for the latest version,
 * using the ApiService that the inherited service makes.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.VersionCheckContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped. checkVersion yields null rather than a request when service is null.
 */
@ActivityScope
class VersionCheckModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), VersionCheckContract.Model {

    /**
     * The version is forwarded as-is, null included.
     */
    override fun checkVersion(version: String?): Observable<BaseResponse<VersionEntity>>? {
        // Each call asks service for a new ApiService before calling it. If service or the created
        // ApiService is null, the safe-call chain stops and returns null instead of an Observable,
        // so callers must check the result before subscribing.
        return service?.createService(ApiService::class.java)?.getLatestVersion(version)
    }
}
