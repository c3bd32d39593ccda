/*
 * Base fragment for a paged, pull-to-refresh list. initView wires the adapter, empty view, layout
 * manager, load-more and refresh callbacks, which call the subclass's onRefresh and onLoadMore.
 * The subclass fetches a page and hands it back through showData for the first page or appendData
 * for later ones. A page shorter than AppConstants.IntentKeys.pageSize() ends load-more. pageIndex
 * is left for subclasses to advance and reset.
 */
package com.obvivik.mall.base

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.databinding.RefreshListBinding
import com.obvivik.mall.widget.CustomLoadMoreView

abstract class BaseListFragment<P : MvpPresenter, D> : BaseFragment<P, RefreshListBinding>() {

    protected var adapter: ListAdapter? = null
        private set
    private var loadMoreView: CustomLoadMoreView? = null

    protected var pageIndex: Int = 1

    override fun getLayoutId(): Int =
        R.layout.fragment_base_list

    /**
     * Builds a new LinearLayoutManager on every read.
     */
    protected val createLayoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(context)

    override fun initView() {
        adapter = ListAdapter(ArrayList())
        // Needs binding set before initView: if binding or recyclerView is null, the cast to
        // ViewGroup throws.
        adapter?.setEmptyView(R.layout.empty_view, binding?.recyclerView?.parent as ViewGroup)
        adapter?.emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(getEmptyIconRes())
        adapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.setText(getEmptyText())
        // The lambda's own adapter parameter is ignored; the item is fetched from this fragment's
        // adapter by position.
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(view, position, this@BaseListFragment.adapter?.getItem(position)) }
        binding?.recyclerView?.setLayoutManager(createLayoutManager)
        binding?.recyclerView?.setAdapter(adapter)
        adapter?.setEnableLoadMore(isLoadMoreEnabled())
        // The footer receives emptyMessage once, at setup.
        loadMoreView = CustomLoadMoreView(emptyMessage)
        adapter?.setLoadMoreView(loadMoreView)
        if (isLoadMoreEnabled()) {
            adapter?.setOnLoadMoreListener({ onLoadMore() }, binding?.recyclerView)
        }
        binding?.refreshLayout?.setEnabled(isRefreshEnabled())
        binding?.refreshLayout?.setOnRefreshListener({ onRefresh() })

    }

    protected abstract fun getEmptyText(): String

    protected open fun getEmptyIconRes(): Int {
        return R.mipmap.icon_empty_save
    }

    protected open val emptyMessage: String
        get() = "好厉害，竟然让你到了底～"

    protected fun isLoadMoreEnabled(): Boolean {
        return true
    }

    protected fun isRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Replaces the list and stops the refresh spinner. A page shorter than the page size, including an
     * empty one, marks the end so no further load-more is requested.
     */
    protected fun showData(datas: List<D>) {
        binding?.refreshLayout?.setRefreshing(false)
        adapter?.setNewData(datas)
        if (isLoadMoreEnabled()) {
            if (datas.size < AppConstants.IntentKeys.pageSize()) {
                adapter?.loadMoreEnd()
            }
        }
    }

    protected fun appendData(datas: List<D>) {
        adapter?.addData(datas)
        // For example, with a page size of 20, a page of 20 items keeps load-more open and a page
        // of 7 ends it; unlike showData, this does not check isLoadMoreEnabled or stop the refresh
        // spinner.
        if (datas.size < AppConstants.IntentKeys.pageSize()) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    /**
     * click item
     */
    protected abstract fun onItemClick(view: View, position: Int, item: D?)

    /**
     * bind data
     */
    protected abstract fun convertItem(helper: BaseViewHolder?, item: D)

    /**
     * pull to refresh
     */
    protected abstract fun onRefresh()

    /**
     * load the next page
     */
    protected abstract fun onLoadMore()


    /**
     * Takes its item layout from itemLayoutId, read when initView constructs the adapter.
     */
    inner class ListAdapter(datas: List<D>) : BaseAdapter<D>(itemLayoutId, datas) {

        override fun convert(helper: BaseViewHolder?, item: D) {
            convertItem(helper, item)
        }
    }

    protected abstract val itemLayoutId: Int
}
