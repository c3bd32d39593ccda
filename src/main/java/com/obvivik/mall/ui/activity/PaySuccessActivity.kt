/*
 * Post-payment screen: it reads the order id, payment method and price from the launching Intent
 * and shows them in a header above a two-column grid of recommended goods. initView builds the
 * adapter with two headers and a footer, then asks the injected presenter for the first page of
 * recommendations. The presenter answers through showRecommend, showLoading, hideLoading or
 * showError. Header link clicks go through onClick, while grid item clicks open goods detail.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.PaySuccessAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.databinding.ListBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.PaySuccessComponentImpl
import com.obvivik.mall.di.module.PaySuccessModule
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.model.CloseActivityEvent
import com.obvivik.mall.model.MainRefreshEvent
import com.obvivik.mall.contract.HomeRecommendContract
import com.obvivik.mall.presenter.HomeRecommendPresenter
import org.greenrobot.eventbus.EventBus

class PaySuccessActivity : BaseActivity<HomeRecommendPresenter, ListBinding>(), View.OnClickListener, HomeRecommendContract.View2 {

    override fun getLayoutId(): Int {

        return R.layout.activity_pay_success

    }


    /**
     * isKeyboardEnabled and keyboardMode are inherited from BaseActivity, so keyboard handling
     * follows the base class settings.
     */
    override fun initImmersionBar() {

        immersionBar = ImmersionBar.with(this)

        immersionBar

                ?.fitsSystemWindows(true, R.color.white)

                ?.statusBarDarkFont(true, 0.5f)

                ?.keyboardEnable(isKeyboardEnabled)

                ?.keyboardMode(keyboardMode)

                ?.init()

    }


    /**
     * PaySuccessModule receives this activity as its view, so the presenter's callbacks land in
     * the View2 methods below.
     */
    override fun inject(appComponent: ActivityComponent?) {

        PaySuccessComponentImpl

                .builder()

                .appComponent(appComponent)

                .paySuccessModule(PaySuccessModule(this))

                .build()

                .inject(this)

    }


    /**
     * Filled from Intent extras in initView; each stays null when its extra is absent.
     */
    private var orderId: String? = null
    private var payType: String? = null
    private var orderPrice: String? = null

    private var adapter: PaySuccessAdapter? = null

    private var headerView: View? = null

    private var recommendHeaderView: View? = null

    private var footerView: View? = null

    private var payTypeView: TextView? = null

    private var orderPriceView: TextView? = null

    private var seeOrderView: TextView? = null

    private var homeView: TextView? = null

    override fun initView() {

        // Only an extra that is present overwrites the field.
        intent?.getStringExtra("orderId")?.let {

            orderId = it

        }

        intent?.getStringExtra("payType")?.let {

            payType = it

        }

        intent?.getStringExtra("orderPrice")?.let {

            orderPrice = it

        }

        // Starts empty; showRecommend later swaps in the loaded list.
        adapter = PaySuccessAdapter(ArrayList())



        // The RecyclerView's parent is passed so the header's layout params resolve, with
        // attachToRoot false because the adapter attaches it. This requires binding and its
        // recyclerView to be set before initData runs.
        headerView = layoutInflater.inflate(R.layout.header_pay_success, binding?.recyclerView?.parent as ViewGroup, false)

        payTypeView = headerView?.findViewById(R.id.tv_pay_type)

        orderPriceView = headerView?.findViewById(R.id.tv_order_price)

        seeOrderView = headerView?.findViewById(R.id.tv_see_order)

        homeView = headerView?.findViewById(R.id.tv_home)



        payTypeView?.text = "支付方式：$payType"

        orderPriceView?.text = "¥$orderPrice"



        seeOrderView?.setOnClickListener(this)

        homeView?.setOnClickListener(this)



        recommendHeaderView = layoutInflater.inflate(R.layout.item_recommend_text, binding?.recyclerView?.parent as ViewGroup, false)



        footerView=layoutInflater.inflate(R.layout.footer_kzj,binding?.recyclerView?.parent as ViewGroup,false)



        // Insertion order sets display order: payment summary, then recommendation title, then the
        // goods, then the footer.
        adapter?.addHeaderView(headerView)

        adapter?.addHeaderView(recommendHeaderView)

        adapter?.addFooterView(footerView)



        binding?.recyclerView?.layoutManager= GridLayoutManager(this@PaySuccessActivity,2)

        binding?.recyclerView?.adapter = adapter

        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this@PaySuccessActivity to look up the tapped item's goods_info_id.
        adapter?.setOnItemClickListener { adapter, view, position ->

            startActivity(Intent(this@PaySuccessActivity, GoodsDetailActivity::class.java).apply {

                putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), this@PaySuccessActivity.adapter?.getItem(position)?.goods_info_id)

            })

        }

        // Only page 1 is ever requested, because showRecommend ends load-more after the first
        // result.
        presenter?.loadHomeRecommend(1, AppConstants.IntentKeys.pageSize())

    }


    /**
     * Replaces the whole list and marks loading as finished, so no further pages are fetched.
     */
    override fun showRecommend(list: List<HomeRecommendEntity.Data>?) {

        adapter?.setNewData(list)

        adapter?.loadMoreEnd()


    }


    override fun showLoading() {

        showLoadingDialog()

    }


    override fun hideLoading() {

        hideLoadingDialog()

    }


    /**
     * The error code is ignored; a null or empty message shows nothing.
     */
    override fun showError(code: Int, message: String?) {

        if (!TextUtils.isEmpty(message)) {

            ToastUtils.showShort(message)

        }

    }


    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tv_see_order -> {

                // The order detail screen opens in a new task, and finish removes this screen so
                // Back does not return to it.
                startActivity(Intent(this@PaySuccessActivity, OrderDetailActivity::class.java).apply {

                    putExtra("orderId", orderId)

                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                })

                finish()

            }

            // This branch never calls finish; any closing or refreshing happens only in
            // subscribers of these two events.
            R.id.tv_home -> {

                EventBus.getDefault().post(CloseActivityEvent())

                EventBus.getDefault().post(MainRefreshEvent())

            }

        }

    }


}
