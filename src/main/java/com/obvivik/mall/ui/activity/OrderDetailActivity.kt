/*
 * Shows one order, named by the "orderId" extra, as a flat list of goods rows with one bottom
 * action chosen from its status. The presenter returns the detail to showOrderDetail, which builds
 * the rows and sets the action. The action button then either fetches payment info, which arrives
 * at showPayInfo, or confirms receipt, which ends in onOrderActionSuccess and a reload. detail
 * holds the last loaded order and decides what a tap on the button does.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.OrderDetailAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.OrderDetailContract
import com.obvivik.mall.databinding.OrderDetailBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.OrderDetailComponentImpl
import com.obvivik.mall.di.module.OrderDetailModule
import com.obvivik.mall.entity.order.IGoodsDetail
import com.obvivik.mall.entity.order.OrderDetailEntity
import com.obvivik.mall.entity.order.OrderEntity
import com.obvivik.mall.presenter.OrderDetailPresenter
import com.obvivik.mall.util.AliPay

/**
 * 订单详情：单品、疗程装、套餐、满赠、赠品各行；底部一个操作：待付款去支付，已发货确认收货
 * extra "orderId"
 */
class OrderDetailActivity : BaseActivity<OrderDetailPresenter, OrderDetailBinding>(), OrderDetailContract.View2 {

    private var orderId: String? = null
    private var detail: OrderDetailEntity? = null
    private var adapter: OrderDetailAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun inject(component: ActivityComponent?) {
        OrderDetailComponentImpl.builder()
                .appComponent(component)
                .orderDetailModule(OrderDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        orderId = intent?.getStringExtra("orderId")
        adapter = OrderDetailAdapter(ArrayList(), this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        // Hidden until the detail arrives, so no action can be tapped before the status is known.
        binding?.llBottom?.visibility = View.GONE
        binding?.tvHandle?.setOnClickListener {
            // Any other status does nothing on tap.
            when (detail?.orderStatus) {
                OrderEntity.ORDER_STATUS_WAIT_PAY -> presenter.loadAliPayKey(orderId)
                OrderEntity.ORDER_STATUS_WAIT_TAKE -> presenter.submitOrderAction(orderId)
            }
        }
        presenter.loadOrderDetail(orderId)
    }

    override fun showOrderDetail(detail: OrderDetailEntity?) {
        this.detail = detail
        // Rows are joined in a fixed order: single items, course packs, combinations,
        // spend-threshold gifts, then free gifts. Null groups are skipped.
        val rows = ArrayList<IGoodsDetail>()
        detail?.dpList?.let { rows.addAll(it) }
        detail?.lcList?.let { rows.addAll(it) }
        detail?.tcList?.let { rows.addAll(it) }
        detail?.mzList?.let { rows.addAll(it) }
        detail?.zpList?.let { rows.addAll(it) }
        adapter?.setNewData(rows)
        val action = when (detail?.orderStatus) {
            OrderEntity.ORDER_STATUS_WAIT_PAY -> "去支付"
            OrderEntity.ORDER_STATUS_WAIT_TAKE -> "确认收货"
            else -> null
        }
        // A status with no action hides the whole bar.
        binding?.llBottom?.visibility = if (action == null) View.GONE else View.VISIBLE
        binding?.tvHandle?.text = action
    }

    /**
     * 未支付时留在本页，可再付
     */
    override fun showPayInfo(info: String?) {
        // On success it opens PaySuccessActivity with the order id, the pay method and the price,
        // then finishes. Otherwise it shows the returned memo, or "支付未完成" when the memo is empty.
        AliPay.pay(this, info) { paid, memo ->
            if (paid) {
                startActivity(Intent(this, PaySuccessActivity::class.java)
                        .putExtra("orderId", orderId)
                        .putExtra("payType", "支付宝")
                        .putExtra("orderPrice", detail?.orderPrice))
                finish()
            } else {
                ToastUtils.showShort(if (TextUtils.isEmpty(memo)) "支付未完成" else memo)
            }
        }
    }

    override fun onOrderActionSuccess() {
        ToastUtils.showShort("已确认收货")
        // Reloads so the new status replaces the confirm button.
        presenter.loadOrderDetail(orderId)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
