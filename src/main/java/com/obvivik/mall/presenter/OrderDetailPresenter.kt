/*
 * Drives an order detail screen with three requests: loading the order, fetching a payment string
 * and confirming receipt. Each method calls one model request, applies RxScheduler.compose(), and
 * subscribes a BaseObserver. That observer registers its Disposable with addDisposable, routes
 * success to a dedicated view method and routes failure to showError. The three calls do not
 * depend on each other's results. A null model skips the request with no view callback.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.OrderDetailContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderDetailEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 订单详情 Presenter层
 */
@ActivityScope
class OrderDetailPresenter @Inject constructor(model: OrderDetailContract.Model, view: OrderDetailContract.View2?, context: Context?) : BasePresenter<OrderDetailContract.Model, OrderDetailContract.View2>(model, view, context) {
    /**
     * 加载订单详情信息
     * @param orderId 参数
     */
    fun loadOrderDetail(orderId: String?) {
        model?.fetchOrderDetail(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<OrderDetailEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: OrderDetailEntity?) {
                // The whole entity, possibly null, is given to the view unchanged.
                view?.showOrderDetail(entity)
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
     * 加载AliPayKey
     * @param orderId 参数
     */
    fun loadAliPayKey(orderId: String?) {
        // This request shows no loading indicator and its onFinish is empty, so the view's loading
        // state is left as it was.
        model?.fetchAliPayKey(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AliPayKeyEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: AliPayKeyEntity?) {
                // Only payStr is forwarded; a null entity or field reaches showPayInfo as null.
                view?.showPayInfo(entity?.payStr)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code,msg)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 提交订单操作
     * @param orderId 参数
     */
    fun submitOrderAction(orderId: String?) {
        // The action sent here is confirmReceipt; success is reported through
        // onOrderActionSuccess, and the SimpleResultEntity itself is not passed on.
        model?.confirmReceipt(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: SimpleResultEntity?) {
                view?.onOrderActionSuccess()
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
