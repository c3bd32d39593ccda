/*
 * Backs the ask-a-question screen. loadAskAnswerTypes fetches the question categories, and
 * submitAsk sends the chosen category with the question text, birth year and sex. Both wrap their
 * request in showLoading and hideLoading, register the subscription through addDisposable and
 * route failures to view.showError. With a null model neither call does anything.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AskAnswerTypeContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class CreateAskAnswerPresenter @Inject constructor(model: AskAnswerTypeContract.Model?, view: AskAnswerTypeContract.View2?, context: Context?) : BasePresenter<AskAnswerTypeContract.Model, AskAnswerTypeContract.View2>(model, view, context) {

    /**
     * 问题分类：有分类时 showAskAnswerTypes，没有时 showAskEmpty
     */
    fun loadAskAnswerTypes() {
        model?.requestAskAnswerTypes()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AskAnswerTypeEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: AskAnswerTypeEntity?) {
                // isNullOrEmpty treats a null entity, a null catList and an empty list alike, so
                // all three end in showAskEmpty; only a list with at least one entry reaches
                // showAskAnswerTypes.
                if (t?.catList.isNullOrEmpty()) view?.showAskEmpty() else view?.showAskAnswerTypes(t?.catList)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * 提交提问：分类 id、问题内容、出生年份、性别
     */
    fun submitAsk(catId: String?, content: String?, birthYear: String?, sex: String?) {
        // The four values are forwarded unchecked, so null or blank input reaches the model as
        // given.
        model?.requestAskSubmit(catId, content, birthYear, sex)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: SimpleResultEntity?) {
                // The returned SimpleResultEntity is not read; any successful reply counts as
                // submitted.
                view?.showAskSubmitted()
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
