/*
 * Loads the right-hand category content for one categoryId through searchCategoryById on an
 * ApiService from the inherited service. A null categoryId is forwarded unchanged. The method
 * returns null when the service lookup yields nothing, and nothing is subscribed to here.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ClassifyRightContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.ClassifyRightEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ClassifyRightModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), ClassifyRightContract.Model {

    override fun requestClassifyRight(categoryId: Int?): Observable<BaseResponse<ClassifyRightEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.searchCategoryById(categoryId)
        }

        return null
    }
}
