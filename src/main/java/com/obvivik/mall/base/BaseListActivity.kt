/*
 * Base list activity on a RecyclerRefreshBinding layout: items are bound through the abstract
 * convertItem, and RefreshListener forwards a swipe-to-refresh gesture to loadData on the activity
 * it holds.
 */
package com.obvivik.mall.base

import android.support.v4.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.databinding.RecyclerRefreshBinding

abstract class BaseListActivity<P : MvpPresenter, D> : BaseActivity<P, RecyclerRefreshBinding>() {

    private var page = 1

    /**
     * load data
     */
    protected abstract fun loadData()

    protected abstract fun convertItem(helper: BaseViewHolder?, item: D)

    inner class ListAdapter protected constructor() : BaseAdapter<D>(0, null) {

        override fun convert(helper: BaseViewHolder?, item: D) {
            convertItem(helper, item)
        }
    }

    /**
     * Nested rather than inner, so it is given the activity explicitly.
     */
    class RefreshListener(private val activity: BaseListActivity<*, *>) : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            activity.loadData()
        }
    }
}
