/*
 * Fetches one question-and-answer detail by id: the inherited service supplies an ApiService, and
 * the Observable from getAskAnswerDetail is returned to the caller untouched.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AskAnswerDetailContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.ask.AskAnswerDetailEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped. fetchAskAnswerDetail returns null instead of a request when service is null,
 * and a null id is forwarded unchanged.
 */
@ActivityScope
class AskAnswerDetailModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), AskAnswerDetailContract.Model {

    /**
     * Each call requests a fresh ApiService from service instead of keeping one, so no ApiService
     * is held between calls.
     */
    override fun fetchAskAnswerDetail(id:String?): Observable<BaseResponse<AskAnswerDetailEntity>>? {
        return service?.createService(ApiService::class.java)?.getAskAnswerDetail(id)
    }
}
