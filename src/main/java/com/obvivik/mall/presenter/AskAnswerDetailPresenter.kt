/*
 * Loads a single question-and-answer record by id and hands it to the activity's view. The model's
 * request goes through RxScheduler's transformer, and the observer callbacks drive the view:
 * loading is shown on subscribe, the entity or an error code and message on the outcome, and
 * loading is hidden in onFinish.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AskAnswerDetailContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.ask.AskAnswerDetailEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class AskAnswerDetailPresenter @Inject constructor(model: AskAnswerDetailContract.Model?, view: AskAnswerDetailContract.View2?, context: Context?) : BasePresenter<AskAnswerDetailContract.Model, AskAnswerDetailContract.View2>(model, view, context) {

    /**
     * 问答详情
     */
    fun askAnswerDetail(id: String?) {
        // Every step is a safe call, so a null model or a null returned stream means no request is
        // made and no view callback runs.
        model?.fetchAskAnswerDetail(id)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AskAnswerDetailEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: AskAnswerDetailEntity?) {
                view?.showAskAnswerDetail(t)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
