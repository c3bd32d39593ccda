/*
 * Drives the order confirmation screen. submitOrder sends the chosen items, address, pay type and
 * remark to the model and passes the reply to view.showConfirmOrder, while loadAliPayKey fetches
 * the payment string for an order id. Both run the model's request through RxScheduler.compose(),
 * register the subscription with addDisposable and send failures to view.showError. If model is
 * null, neither method issues a request and the view hears nothing.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.ConfirmOrderContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 确认订单 Presenter层
 */
@ActivityScope
class ConfirmOrderPresenter @Inject constructor(model: ConfirmOrderContract.Model?, view: ConfirmOrderContract.View2?, context: Context?) : BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View2>(model, view, context) {

    /**
     * 提交订单
     * @param payType "1" 支付宝，"2" 货到付款
     */
    fun submitOrder(ids: LongArray?, addressId: String?, payType: String?, remark: String?) {
        // The third and sixth arguments of requestConfirmOrder are always null here.
        model?.requestConfirmOrder(ids, addressId, null, payType, remark, null)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<ConfirmOrderEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                // Paired with hideLoading in onFinish.
                view?.showLoading()
            }

            override fun onSuccess(entity: ConfirmOrderEntity?) {
                view?.showConfirmOrder(entity)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * 获取支付宝支付字符串
     */
    fun loadAliPayKey(orderId: String?) {
        model?.requestAliPayKey(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AliPayKeyEntity?>() {
            override fun onSubscribe(d: Disposable) {
                // This request shows no loading indicator, so onFinish has nothing to undo.
                addDisposable(d)
            }

            override fun onSuccess(entity: AliPayKeyEntity?) {
                // A null entity reaches the view as a null pay string, not as an error.
                view?.showPayResult(entity?.payStr)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
            }
        })
    }
}
