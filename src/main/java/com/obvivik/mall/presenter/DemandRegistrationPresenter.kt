/*
 * Sends a demand registration. submitDemand passes the caller's parameter map unchanged to the
 * model's requestSimpleAction and shows loading until onFinish. It then tells the view
 * showSimpleActionDone on success or showError on failure.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.SimpleActionContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 需求登记：提交处方药的需求记录
 */
@ActivityScope
class DemandRegistrationPresenter @Inject constructor(model: SimpleActionContract.Model?, view: SimpleActionContract.View2?, context: Context?)
    : BasePresenter<SimpleActionContract.Model, SimpleActionContract.View2>(model, view, context) {

    /**
     * The caller builds the map; nothing here adds, checks or drops keys.
     */
    fun submitDemand(params: Map<String, String>) {
        model?.requestSimpleAction(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(data: SimpleResultEntity?) {
                // The content of the SimpleResultEntity is ignored; reaching onSuccess is what
                // counts.
                view?.showSimpleActionDone()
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
