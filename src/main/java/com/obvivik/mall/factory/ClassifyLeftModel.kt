/*
 * Fetches the left-hand category list for its fragment by building getClassifyLeft on an
 * ApiService taken from the inherited service. The Observable is returned without subscribing, and
 * when no service or ApiService is available the method returns null, which callers must handle.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ClassifyLeftContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.ClassifyLeftEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ClassifyLeftModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), ClassifyLeftContract.Model {

    override fun requestClassifyLeft(): Observable<BaseResponse<ClassifyLeftEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getClassifyLeft()
        }

        return null
    }
}
