/*
 * Loads the personal centre data and checks for a newer app version, each by fetching an
 * ApiService from the inherited service and returning the endpoint's Observable as is.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.MineContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.MineEntity
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped model for the personal centre. Both calls return null when service is null.
 */
@FragmentScope
class MineModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), MineContract.Model {

    /**
     * getMine takes no parameters, so which user's data comes back is decided outside this class.
     */
    override fun fetchMine(): Observable<BaseResponse<MineEntity>>? {
        return service?.createService(ApiService::class.java)?.getMine()
    }

    /**
     * This uses the same getLatestVersion endpoint as VersionCheckModel.checkVersion.
     */
    override fun checkVersion(version: String?): Observable<BaseResponse<VersionEntity>>? {
        // The version string, null included, goes to getLatestVersion unchanged; any comparison
        // with the result happens after the response arrives, not here.
        return service?.createService(ApiService::class.java)?.getLatestVersion(version)
    }
}
