/*
 * Shows browse records in a paged list with check boxes, delete, clear-all and tap-to-detail. The
 * activity owns the records list the adapter shows plus page and ended, which presenter callbacks
 * update: showBrowseRecords resets to page 1, showBrowseRecordsMore appends, and hideLoading uses
 * ended to tell the adapter whether more pages exist.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BrowseRecordAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.BrowseRecordContract
import com.obvivik.mall.databinding.RecordManageBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.BrowseRecordsComponent
import com.obvivik.mall.di.module.ActivityPresenterModule
import com.obvivik.mall.entity.common.BrowseRecordEntity
import com.obvivik.mall.presenter.BrowseRecordPresenter
import com.obvivik.mall.ui.dialog.TipsDialog
import com.obvivik.mall.widget.RootLayout

/**
 * 浏览记录：分页列表，勾选（可全选）后删除，清空全部，点击进商品详情
 */
class BrowseRecordsActivity : BaseActivity<BrowseRecordPresenter, RecordManageBinding>(), BrowseRecordContract.View2 {

    /**
     * The adapter is built on this same list instance, so clearing or filling it here changes what
     * the adapter shows once notified.
     */
    private val records = mutableListOf<BrowseRecordEntity.Record>()
    private var adapter: BrowseRecordAdapter? = null
    private var page = 1
    private var ended = false

    override fun getLayoutId(): Int = R.layout.activity_browse_records

    override fun inject(component: ActivityComponent?) {
        BrowseRecordsComponent.builder().setAppComponent(component).setModule(ActivityPresenterModule(this)).build().inject(this)
    }

    override fun initView() {
        adapter = BrowseRecordAdapter(records)
        binding?.rvRecord?.layoutManager = LinearLayoutManager(this)
        binding?.rvRecord?.adapter = adapter
        adapter?.setEmptyView(R.layout.empty_view, binding?.rvRecord?.parent as ViewGroup)
        // Load-more asks for page + 1, while page itself only advances in showBrowseRecordsMore,
        // so a failed request asks for the same page again next time.
        adapter?.setOnLoadMoreListener({ presenter.loadBrowseRecords(page + 1, true, false) }, binding?.rvRecord)
        adapter?.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, GoodsDetailActivity::class.java)
                    .putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), records[position].goods_info_id))
        }
        adapter?.setOnItemChildClickListener { _, _, position ->
            records[position].check = !records[position].check
            binding?.allCheck?.isChecked = records.all { it.check }
            adapter?.notifyDataSetChanged()
        }
        binding?.allCheck?.setOnClickListener {
            // Every record takes the select-all box's current checked state.
            records.forEach { it.check = binding?.allCheck?.isChecked == true }
            adapter?.notifyDataSetChanged()
        }
        binding?.tvDelete?.setOnClickListener {
            // Records without a like_id are skipped, so they can be checked but are never sent for
            // deletion.
            val ids = records.filter { it.check }.mapNotNull { it.like_id }
            if (ids.isEmpty()) ToastUtils.showShort("请选择要删除的记录") else presenter.deleteBrowseRecords(ids.toLongArray())
        }
        RootLayout.getInstance(this)?.setRightText("清空")?.setOnRightOnClickListener(View.OnClickListener {
            TipsDialog.newInstance("确定清空全部浏览记录吗？").setOnConfirmListener { presenter.clearBrowseRecords() }
                    .setOutCancel(true).show(supportFragmentManager)
        })
        binding?.refreshLayout?.setOnRefreshListener { presenter.loadBrowseRecords(1, false, false) }
        presenter.loadBrowseRecords(1, false, true)
    }

    override fun showBrowseRecords(entity: BrowseRecordEntity?) {
        page = 1
        records.clear()
        entity?.browseList?.let { records.addAll(it) }
        binding?.allCheck?.isChecked = false
        adapter?.notifyDataSetChanged()
        // A full page leaves ended false so load-more stays available; a short page, an empty one
        // or a null entity sets it true.
        ended = (entity?.browseList?.size ?: 0) < AppConstants.IntentKeys.pageSize()
    }

    override fun showBrowseRecordsMore(entity: BrowseRecordEntity?) {
        // page advances even when the entity is null or its list is empty.
        page++
        entity?.browseList?.let { adapter?.addData(it) }
        binding?.allCheck?.isChecked = false
        ended = (entity?.browseList?.size ?: 0) < AppConstants.IntentKeys.pageSize()
    }

    /**
     * 删除成功后重新加载
     */
    override fun showBrowseEmpty() {
        // Reloads page 1 rather than removing rows locally, so the list, the page counter and
        // ended all come from a fresh load.
        presenter.loadBrowseRecords(1, false, false)
    }

    override fun showBrowseCleared() {
        // Passing null empties the list, resets page to 1 and marks the list ended without a
        // request.
        showBrowseRecords(null)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
        binding?.refreshLayout?.isRefreshing = false
        // Only here does the adapter learn the load-more state, so every load, the first included,
        // has to end in hideLoading for paging to continue.
        if (ended) adapter?.loadMoreEnd(true) else adapter?.loadMoreComplete()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
