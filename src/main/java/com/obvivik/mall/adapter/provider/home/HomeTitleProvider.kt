/*
 * Base for home rows that show a fixed heading. Each subclass passes its view type and title, and
 * every bind writes that title into the shared title layout, ignoring the row's data.
 */
package com.obvivik.mall.adapter.provider.home

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R

/**
 * A home row that carries no data: its heading alone.
 */
open class HomeTitleProvider(private val type: Int, private val title: String) : BaseItemProvider<Any, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_home_title

    override fun viewType(): Int = type

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        helper?.setText(R.id.tv_title, title)
    }
}
