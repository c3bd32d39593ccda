/*
 * Fetches one page of the user's questions and answers filtered by a status string, with the page
 * size taken from AppConstants. Page 1 counts as a fresh load: it shows the loading indicator and
 * replaces the list, while any other page number appends to what the view already holds.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AskAnswerContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.ask.AskAnswerEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class AskAnswerPresenter @Inject constructor(model: AskAnswerContract.Model?, view: AskAnswerContract.View2?, context: Context?) : BasePresenter<AskAnswerContract.Model, AskAnswerContract.View2>(model, view, context) {

    /**
     * 我的问答：status "0" 全部、"2" 待回复、"1" 已回复。第一页交给 showAskAnswers，之后的页追加。
     */
    fun loadAskAnswers(status: String?, page: Int) {
        model?.fetchAskAnswers(status, page, AppConstants.IntentKeys.pageSize())?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AskAnswerEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (page == 1) view?.showLoading()
            }

            override fun onSuccess(t: AskAnswerEntity?) {
                // The check is an exact page == 1, so page 0 or a negative page is appended rather
                // than replacing the list, unlike MyCollectPresenter, which uses page <= 1.
                if (page == 1) view?.showAskAnswers(t?.list) else view?.appendAskAnswers(t?.list)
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
