/*
 * A load-more footer for BaseQuickAdapter lists: the layout and the loading and end view ids tell
 * the base class which views to toggle, and convert then fills the end view with the caller's
 * message on every bind.
 */
package com.obvivik.mall.widget

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.obvivik.mall.R

/**
 * The footer of a paged list; at the end it shows the given message.
 */
class CustomLoadMoreView(private val endMessage: String) : LoadMoreView() {

    override fun convert(holder: BaseViewHolder) {
        super.convert(holder)
        holder.setText(R.id.load_more_end, endMessage)
    }

    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading

    override fun getLoadEndViewId(): Int = R.id.load_more_end
}
