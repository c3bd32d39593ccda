/*
 * Supplies the home-list row for the RECOMMEND_TEXT view type, inflating item_recommend_text_home
 * without binding any entity data to it.
 */
package com.obvivik.mall.adapter.provider.home

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeRecommendTextEntity
import com.obvivik.mall.entity.home.IHomeEntity

class RecommendTextProvider : BaseItemProvider<HomeRecommendTextEntity, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: HomeRecommendTextEntity?, position: Int) {
        bindRecommendText(helper, data, position)
    }

    override fun layout() = R.layout.item_recommend_text_home

    override fun viewType(): Int = IHomeEntity.RECOMMEND_TEXT

    /**
     * Nothing is written into the holder, so every instance of this row shows the layout as
     * inflated.
     */
    fun bindRecommendText(helper: BaseViewHolder?, data: HomeRecommendTextEntity?, position: Int) {

    }

}
