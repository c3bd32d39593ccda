/*
 * Supplies the home-list row for the SICKNESS view type, whose ten entries ll_s_1 through ll_s_10
 * are fixed in the layout. Binding only registers them as clickable children, and the
 * HomeSicknessEntity passed in is not read.
 */
package com.obvivik.mall.adapter.provider.home

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeSicknessEntity
import com.obvivik.mall.entity.home.IHomeEntity

class SicknessProvider : BaseItemProvider<HomeSicknessEntity, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: HomeSicknessEntity?, position: Int) {
        bindSickness(helper, data, position)
    }

    override fun layout() = R.layout.item_home_sickness

    override fun viewType(): Int = IHomeEntity.SICKNESS

    fun bindSickness(helper: BaseViewHolder?, data: HomeSicknessEntity?, position: Int) {
        // Each id is routed by the adapter to its item-child click listener. That listener
        // receives the clicked view, so its id is what tells the ten entries apart.
        helper?.addOnClickListener(R.id.ll_s_1)
                ?.addOnClickListener(R.id.ll_s_2)
                ?.addOnClickListener(R.id.ll_s_3)
                ?.addOnClickListener(R.id.ll_s_4)
                ?.addOnClickListener(R.id.ll_s_5)
                ?.addOnClickListener(R.id.ll_s_6)
                ?.addOnClickListener(R.id.ll_s_7)
                ?.addOnClickListener(R.id.ll_s_8)
                ?.addOnClickListener(R.id.ll_s_9)
                ?.addOnClickListener(R.id.ll_s_10)
    }

}
