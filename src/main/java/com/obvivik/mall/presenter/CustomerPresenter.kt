/*
 * Fetches and updates the customer's profile through the injected model and reports each outcome
 * to the view. Both methods take an RxJava source from the model, apply RxScheduler.compose(), and
 * subscribe a BaseObserver. Its hooks pass the subscription to addDisposable, toggle the loading
 * indicator, and forward results or errors to the view. If the model is null, the safe call skips
 * the whole chain and no view callback fires.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.CustomerContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.CustomerEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 用户信息 Presenter层
 */
@ActivityScope
class CustomerPresenter @Inject constructor(model: CustomerContract.Model, view: CustomerContract.View2?, context: Context?) : BasePresenter<CustomerContract.Model, CustomerContract.View2>(model, view, context) {
    /**
     * 获取用户信息
     * @param needLoad 是否显示加载框
     */
    fun loadCustomerInfo(needLoad: Boolean) {
        // The spinner is shown only when needLoad is true, but onFinish calls hideLoading either
        // way, so a silent refresh still asks the view to hide it.
        model?.fetchCustomerInfo()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CustomerEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (needLoad) {
                    view?.showLoading()
                }
            }

            override fun onSuccess(entity: CustomerEntity?) {
                // Only custAllInfo is forwarded, so a null entity reaches the view as null.
                view?.showCustomerInfo(entity?.custAllInfo)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code,msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * 更新用户信息
     * @param params 参数
     */
    fun updateCustomerInfo(params: Map<String, String>?) {
        // Unlike loadCustomerInfo, this request always shows the loading indicator on subscribe.
        model?.updateCustomerInfo(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: SimpleResultEntity?) {
                view?.onUpdateSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code,msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
