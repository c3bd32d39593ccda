/*
 * One goods-type tab of the user's favourites, with paging and removal. collects is the list the
 * adapter was built over, so showCollects refills it in place and notifies, while appendCollects
 * adds rows through the adapter. page advances only when a later page arrives. ended is recomputed
 * on each load, and onRefreshComplete uses it to decide whether the load-more footer ends or stays
 * ready.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.MyCollectAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.MyCollectContract
import com.obvivik.mall.databinding.CollectGoodsBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.MyCollectFragmentComponentImpl
import com.obvivik.mall.di.module.MyCollectModule
import com.obvivik.mall.entity.common.MyCollectEntity
import com.obvivik.mall.presenter.MyCollectPresenter
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.obvivik.mall.ui.dialog.TipsDialog

/**
 * 我的收藏：一种商品类型一页（"key" 为空时全部），分页，取消收藏，点击进商品详情
 */
class MyCollectFragment : BaseFragment<MyCollectPresenter, CollectGoodsBinding>(), MyCollectContract.View2 {

    companion object {
        fun newInstance(key: String?): MyCollectFragment {
            val fragment = MyCollectFragment()
            fragment.arguments = Bundle().apply { putString("key", key) }
            return fragment
        }
    }

    private val collects = mutableListOf<MyCollectEntity.FollowList>()
    private var adapter: MyCollectAdapter? = null
    private var key: String? = null
    /**
     * Last page loaded successfully. The next page is requested as page + 1 and is counted only in
     * appendCollects.
     */
    private var page = 1
    /**
     * True when the last load returned fewer rows than pageSize(); read by onRefreshComplete.
     */
    private var ended = false

    override fun getLayoutId(): Int = R.layout.fragment_my_collect_goods

    override fun inject(applicationComponent: ActivityComponent?) {
        MyCollectFragmentComponentImpl.builder().appComponent(applicationComponent).myCollectModule(MyCollectModule(this)).build().inject(this)
    }

    override fun initView() {
        key = arguments?.getString("key")
        adapter = MyCollectAdapter(collects)
        binding?.collectGoods?.layoutManager = LinearLayoutManager(context)
        binding?.collectGoods?.adapter = adapter
        adapter?.setEmptyView(R.layout.empty_view, binding?.collectGoods?.parent as ViewGroup)
        // For example, after showCollects page is 1 and this asks for page 2. If that request
        // fails, page stays 1, so the next scroll asks for page 2 again.
        adapter?.setOnLoadMoreListener({ presenter.loadCollects(key, page + 1) }, binding?.collectGoods)
        adapter?.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, GoodsDetailActivity::class.java)
                    .putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), collects[position].goods_info_id))
        }
        adapter?.setOnItemChildClickListener { _, _, position ->
            val followId = collects[position].followId ?: return@setOnItemChildClickListener
            TipsDialog.newInstance("确定取消收藏该商品吗？")
                    .setOnConfirmListener { presenter.deleteCollects(key, longArrayOf(followId)) }
                    .setOutCancel(true).show(childFragmentManager)
        }
    }

    /**
     * 每次可见时刷新第一页（在商品详情里可能取消了收藏）
     */
    override fun onLazyInitView() {
        // Always requests page 1; page itself is reset only when the result reaches showCollects.
        presenter.loadCollects(key, 1)
    }

    override fun showCollects(list: List<MyCollectEntity.FollowList>?) {
        page = 1
        collects.clear()
        list?.let { collects.addAll(it) }
        adapter?.notifyDataSetChanged()
        // For example, with a page size of 10, a first page of 10 rows keeps paging open and a
        // page of 4 ends it; a null list counts as 0.
        ended = (list?.size ?: 0) < AppConstants.IntentKeys.pageSize()
    }

    override fun appendCollects(list: List<MyCollectEntity.FollowList>?) {
        page++
        list?.let { adapter?.addData(it) }
        ended = (list?.size ?: 0) < AppConstants.IntentKeys.pageSize()
    }

    override fun onRefreshComplete() {
        // Passing true to loadMoreEnd hides the end-of-list footer.
        if (ended) adapter?.loadMoreEnd(true) else adapter?.loadMoreComplete()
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
