/*
 * Fetches the left-hand category list from the model and passes it to showClassifyLeft, routing
 * failures to showError. The subscription is registered with addDisposable. No loading indicator
 * is shown on subscribe, but onFinish still calls hideLoading.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.ClassifyLeftContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.ClassifyLeftEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class ClassifyLeftPresenter @Inject constructor(model: ClassifyLeftContract.Model?, view: ClassifyLeftContract.View2?, context: Context?) : BasePresenter<ClassifyLeftContract.Model, ClassifyLeftContract.View2>(model, view, context) {

    fun loadClassifyLeft() {
        // Takes no parameters, so the whole left list comes from one request. If model is null,
        // nothing is requested and no view callback runs.
        model?.requestClassifyLeft()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<ClassifyLeftEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: ClassifyLeftEntity?) {
                view?.showClassifyLeft(t)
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
