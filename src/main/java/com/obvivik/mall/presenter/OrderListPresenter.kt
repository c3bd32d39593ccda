/*
 * Backs a fragment-scoped order list with paging, a payment-string lookup and order cancellation.
 * loadOrderList builds a query map from the optional status, the page number and the shared page
 * size from AppConstants. It then either replaces or appends the returned list, depending on
 * showMore. Every request goes through RxScheduler.compose() and a BaseObserver that stores its
 * Disposable via addDisposable and sends failures to showError. The model parameter is nullable
 * here; when it is null, each method returns without contacting the view.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.OrderListContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 订单列表 Presenter层
 */
@FragmentScope
class OrderListPresenter @Inject constructor(model: OrderListContract.Model?, view: OrderListContract.View2?, context: Context?) : BasePresenter<OrderListContract.Model, OrderListContract.View2>(model, view, context) {
    /**
     * 获取订单列表信息
     * @param state 订单状态，为空时不传
     * @param page 页码
     * @param showMore 是否是加载更多
     * @param showLoading 是否显示进度条
     */
    fun loadOrderList(state: Int?, page: Int, showMore: Boolean, showLoading: Boolean) {
        // Example: state 2 and page 3 give order_status=2, pageNo=3 and
        // pageSize=AppConstants.IntentKeys.pageSize(). With state null, the order_status key is left out
        // entirely.
        val params: MutableMap<String, String> = HashMap()
        // The null check keeps order_status out of the map altogether instead of sending a
        // placeholder value.
        if (state != null) {
            params["order_status"] = state.toString()
        }
        params["pageNo"] = page.toString()
        params["pageSize"] = AppConstants.IntentKeys.pageSize().toString()
        model?.fetchOrders(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<OrderEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                // showLoading only controls whether the indicator is shown; hideLoading in
                // onFinish runs regardless of it.
                if (showLoading) {
                    view?.showLoading()
                }
            }

            override fun onSuccess(entity: OrderEntity?) {
                // For example, page 1 with showMore false replaces the list through showOrders,
                // and page 2 with showMore true adds rows through appendOrders. Only the flag
                // decides which view method runs, so the caller must keep page and showMore
                // consistent.
                if (!showMore) {
                    view?.showOrders(entity?.orderList?.list)
                } else {
                    view?.appendOrders(entity?.orderList?.list)
                }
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
        // No loading indicator is shown and onFinish does nothing, so only success or failure
        // reaches the view.
        model?.fetchAliPayKey(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AliPayKeyEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: AliPayKeyEntity?) {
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
        // The action sent here is cancelOrder, with a loading indicator shown on subscribe and
        // success reported through onOrderActionSuccess.
        model?.cancelOrder(orderId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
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
