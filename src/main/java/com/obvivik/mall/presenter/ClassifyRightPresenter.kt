/*
 * Fetches the right-hand category content for one category id and passes it to showClassifyRight,
 * with failures sent to showError. It follows the same pattern as the left-hand presenter:
 * addDisposable on subscribe, no indicator shown, and hideLoading in onFinish.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.ClassifyRightContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.ClassifyRightEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class ClassifyRightPresenter @Inject
constructor(model: ClassifyRightContract.Model?, view: ClassifyRightContract.View2?, context: Context?) : BasePresenter<ClassifyRightContract.Model, ClassifyRightContract.View2>(model, view, context) {

    // cid is nullable and forwarded unchanged. Each call adds its own Disposable, and earlier
    // requests are not cancelled here when a new cid is loaded.
    fun loadClassifyRight(cid: Int?) {
        model?.requestClassifyRight(cid)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<ClassifyRightEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: ClassifyRightEntity?) {
                view?.showClassifyRight(t)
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
