/*
 * One status tab of the user's questions and answers, listed with paging. page is the only paging
 * state: onLazyInitView resets it to 1 and loads, the load-more listener raises it before asking
 * for the next page, and showError lowers it again when a later page fails. The first page comes
 * back through showAskAnswers and every later page through appendAskAnswers.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.MyAskAnswerAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.AskAnswerContract
import com.obvivik.mall.databinding.AskBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.AskAnswerComponent
import com.obvivik.mall.di.module.AskAnswerModule
import com.obvivik.mall.entity.ask.AskAnswerEntity
import com.obvivik.mall.presenter.AskAnswerPresenter
import com.obvivik.mall.ui.activity.MyAskAnswerDetailActivity

/**
 * 我的问答的一页（按状态），每次可见时重新加载第一页
 */
class MyAskAnswerFragment : BaseFragment<AskAnswerPresenter, AskBinding>(), AskAnswerContract.View2 {

    private var status: String? = null
    /**
     * Number of the last page requested, starting at 1.
     */
    private var page = 1
    private val adapter = MyAskAnswerAdapter(ArrayList())

    companion object {
        fun newInstance(status: String): MyAskAnswerFragment {
            val fragment = MyAskAnswerFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_ask_answer

    override fun inject(component: ActivityComponent?) {
        AskAnswerComponent.builder()
                .appComponent(component)
                .askAnswerModule(AskAnswerModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        status = arguments?.getString("status")
        binding?.ask?.layoutManager = LinearLayoutManager(context)
        adapter.setEmptyView(R.layout.empty_view, binding?.ask?.parent as ViewGroup)
        adapter.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.text = "暂无相关问答～"
        // Opens the detail screen with the tapped row's qId; a row with no qId still opens, with a
        // null extra.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, MyAskAnswerDetailActivity::class.java).putExtra("qId", adapter.getItem(position)?.qId))
        }
        // The pre-increment sends the new page number; for example, after page 1 the first scroll
        // requests page 2.
        adapter.setOnLoadMoreListener({ presenter.loadAskAnswers(status, ++page) }, binding?.ask)
        binding?.ask?.adapter = adapter
    }

    override fun onLazyInitView() {
        page = 1
        presenter.loadAskAnswers(status, page)
    }

    override fun showAskAnswers(list: List<AskAnswerEntity.List>?) {
        adapter.setNewData(list)
        // A first page shorter than pageSize() is the whole list. For example, with a page size of
        // 10, seven rows end paging at once. A null list counts as empty.
        if ((list?.size ?: 0) < AppConstants.IntentKeys.pageSize()) adapter.loadMoreEnd()
    }

    override fun appendAskAnswers(list: List<AskAnswerEntity.List>?) {
        adapter.addData(list ?: ArrayList())
        // Later pages follow the same rule: a full page keeps the load-more footer ready, and a
        // short one ends it.
        if ((list?.size ?: 0) < AppConstants.IntentKeys.pageSize()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }

    override fun showError(code: Int, msg: String?) {
        // a failed next page is asked for again on the next scroll
        if (page > 1) page--
        adapter.loadMoreComplete()
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
