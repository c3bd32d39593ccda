/*
 * One order-status tab of the order list, paged through BaseListFragment's adapter and pageIndex.
 * onRefresh and onLoadMore ask OrderListPresenter for a page, and the results return through
 * showOrders and appendOrders into showData and appendData. Paying takes two steps: tapping pay
 * remembers the order and requests the pay info, then showPayInfo passes that info to AliPay.pay
 * and opens the success screen once payment goes through. Confirming receipt goes through
 * submitOrderAction and ends in onOrderActionSuccess, which reloads page 1.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseListFragment
import com.obvivik.mall.contract.OrderListContract
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.OrderFragmentComponentImpl
import com.obvivik.mall.di.module.OrderFragmentModule
import com.obvivik.mall.entity.order.OrderEntity
import com.obvivik.mall.presenter.OrderListPresenter
import com.obvivik.mall.ui.activity.OrderDetailActivity
import com.obvivik.mall.ui.activity.PaySuccessActivity
import com.obvivik.mall.util.AliPay

/**
 * 某一状态的订单列表（分页）：待付款可去支付，已发货可确认收货，点一行看订单详情
 */
class OrderFragment : BaseListFragment<OrderListPresenter, OrderEntity.List>(), OrderListContract.View2 {

    companion object {
        /**
         * state 为 null 时是全部订单
         */
        fun newInstance(state: Int?): OrderFragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            // A null state leaves the key out entirely, and initView reads that absence back as
            // null.
            state?.let { bundle.putInt("state", it) }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Display text for each status code; a status with no entry gets null text.
         */
        val statusNames = mapOf(OrderEntity.ORDER_STATUS_WAIT_PAY to "待付款", OrderEntity.ORDER_STATUS_WAIT_SEND to "待发货",
                OrderEntity.ORDER_STATUS_WAIT_TAKE to "已发货", OrderEntity.ORDER_STATUS_FINISH to "已完成")
    }

    private var state: Int? = null
    /**
     * The order whose pay button was tapped last. showPayInfo reads it because the pay info alone
     * does not identify an order.
     */
    private var payingOrder: OrderEntity.List? = null

    override fun inject(applicationComponent: ActivityComponent?) {
        OrderFragmentComponentImpl.builder()
                .appComponent(applicationComponent)
                .orderFragmentModule(OrderFragmentModule(this))
                .build()
                .inject(this)
    }

    override val itemLayoutId: Int = R.layout.item_order

    override fun getEmptyText(): String = "暂无订单"

    override fun initView() {
        // getInt would return 0 for a missing key, so the containsKey check keeps "all orders" as
        // null instead of turning it into status 0.
        state = arguments?.takeIf { it.containsKey("state") }?.getInt("state")
        super.initView()
        adapter?.setOnItemChildClickListener { _, view, position ->
            val order = adapter?.getItem(position)
            when (view.id) {
                R.id.tv_pay -> {
                    payingOrder = order
                    presenter.loadAliPayKey(order?.orderId)
                }
                R.id.tv_action -> presenter.submitOrderAction(order?.orderId)
            }
        }
    }

    /**
     * 每次显示都刷新，在详情里付款或收货后回来也是最新的
     */
    override fun onLazyInitView() {
        onRefresh()
    }

    override fun convertItem(helper: BaseViewHolder?, item: OrderEntity.List) {
        helper?.setText(R.id.tv_order_code, "订单号：${item.orderCode}")
                ?.setText(R.id.tv_order_status, statusNames[item.orderStatus ?: 0])
                ?.setText(R.id.tv_goods_num, "共${item.goodsNum}件商品")
                ?.setText(R.id.tv_order_price, "合计：¥${item.orderPrice}")
                ?.setGone(R.id.tv_pay, item.orderStatus == OrderEntity.ORDER_STATUS_WAIT_PAY)
                ?.setGone(R.id.tv_action, item.orderStatus == OrderEntity.ORDER_STATUS_WAIT_TAKE)
                ?.addOnClickListener(R.id.tv_pay, R.id.tv_action)
        // Shows the first goods image, or the placeholder when there is none.
        ImageLoader.with(requireContext()).load(item.goodsImgs?.firstOrNull()).placeholder(R.color.gray_default).centerCrop()
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }

    override fun onItemClick(view: View, position: Int, item: OrderEntity.List?) {
        startActivity(Intent(context, OrderDetailActivity::class.java).putExtra("orderId", item?.orderId))
    }

    override fun onRefresh() {
        pageIndex = 1
        // The third argument is false here and true in onLoadMore; the page index is set to 1 on
        // every refresh.
        presenter.loadOrderList(state, pageIndex, false, false)
    }

    override fun onLoadMore() {
        // Raised before the request; for example, after page 1 the next scroll asks for page 2.
        pageIndex++
        presenter.loadOrderList(state, pageIndex, true, false)
    }

    override fun showOrders(list: List<OrderEntity.List>?) {
        showData(list ?: ArrayList())
    }

    override fun appendOrders(list: List<OrderEntity.List>?) {
        appendData(list ?: ArrayList())
    }

    /**
     * 未支付的订单留在待付款
     */
    override fun showPayInfo(info: String?) {
        val order = payingOrder
        // order is captured before paying, so a later tap on another pay button cannot change
        // which order the success screen shows.
        AliPay.pay(activity!!, info) { paid, memo ->
            if (paid) {
                startActivity(Intent(context, PaySuccessActivity::class.java)
                        .putExtra("orderId", order?.orderId)
                        .putExtra("payType", "支付宝")
                        .putExtra("orderPrice", order?.orderPrice))
            } else {
                // A payment that is not completed shows the memo from the pay result, or a default
                // message when the memo is empty.
                ToastUtils.showShort(if (TextUtils.isEmpty(memo)) "支付未完成" else memo)
            }
        }
    }

    override fun onOrderActionSuccess() {
        ToastUtils.showShort("已确认收货")
        onRefresh()
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
        // Also stops the pull-to-refresh spinner that a swipe started.
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
