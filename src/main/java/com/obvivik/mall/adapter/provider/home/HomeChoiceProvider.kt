/*
 * Shows the promotional title of a HomeChoiceEntity in the shared title layout, or hides it.
 */
package com.obvivik.mall.adapter.provider.home

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeChoiceEntity
import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 首页广告语：app_is_start_the 为 1 时显示
 */
class HomeChoiceProvider : BaseItemProvider<Any, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_home_title

    override fun viewType(): Int = IHomeEntity.CHOICE

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        val ad = (data as HomeChoiceEntity?)?.promotionalAd
        // setGone's flag means visible, so only app_is_start_the equal to 1 shows the title; a
        // null ad or any other value hides it.
        helper?.setText(R.id.tv_title, ad?.app_promotional_title)
                ?.setGone(R.id.tv_title, ad?.app_is_start_the == 1)
    }
}
