/*
 * Supplies the ask-answer screen's data layer. Each method asks the service inherited from
 * ServiceModel for an ApiService and hands back that API's Observable without subscribing, so the
 * caller decides when the request runs. Both methods return null instead of throwing when no
 * service or no ApiService is available, so callers must check for null before subscribing.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AskAnswerTypeContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class AskModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), AskAnswerTypeContract.Model {

    override fun requestAskAnswerTypes(): Observable<BaseResponse<AskAnswerTypeEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getAskAnswerTypes()
        }

        return null
    }

    override fun requestAskSubmit(typeId: String?, title: String?, content: String?, contact: String?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.saveInterlucation(typeId, title, content, contact)
        }

        return null
    }
}
