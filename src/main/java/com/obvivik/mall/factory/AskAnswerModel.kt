/*
 * Pages through questions and answers: fetchAskAnswers hands the search key and page window to
 * getAskAnswerList and returns its Observable, or null when the inherited service is missing.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.AskAnswerContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.ask.AskAnswerEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Fragment-scoped. The key, page and size are all nullable and go to getAskAnswerList as given,
 * with no defaults filled in here.
 */
@FragmentScope
class AskAnswerModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), AskAnswerContract.Model {

    /**
     * Unlike HomeModel and MyCollectModel, whose page and size are non-null Int, here either may
     * be null, and getAskAnswerList receives that null.
     */
    override fun fetchAskAnswers(key:String?, page: Int?, size: Int?): Observable<BaseResponse<AskAnswerEntity>>? {
        return service?.createService(ApiService::class.java)?.getAskAnswerList(key, page, size)
    }
}
