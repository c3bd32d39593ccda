/*
 * Shows a product's promotions in two independent sections. One is the single-item promotion with
 * its type label, name and gift list, and the other is the whole-order spend-and-save rules. Each
 * section is hidden when its data is null, so a product with neither has both sections gone. The
 * product detail is stored by newInstance and read once in initView.
 */
package com.obvivik.mall.ui.dialog

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.obvivik.mall.R
import com.obvivik.mall.adapter.provider.cart.GoodsSingleProvider
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.ManjianDialogBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.mask.PromotionFormatter

/**
 * 商品促销：单品促销（赠品列表）和整单满减
 */
class CuxiaoDialog : BaseDialog<MvpPresenter, ManjianDialogBinding>() {
    private var goodsDetail: GoodsDetailEntity? = null

    override fun getLayoutId(): Int = R.layout.dialog_cuxiao

    override fun inject(applicationComponent: ActivityComponent?) {
    }

    override fun initView() {
        binding?.closeImage?.setOnClickListener { dismiss() }
        val promotion = goodsDetail?.promotionmap
        binding?.manLayout?.visibility = if (promotion == null) View.GONE else View.VISIBLE
        if (promotion != null) {
            // Type codes 1, 2 and 3 are labelled direct cut, discount and spend-and-save, and any
            // other value, including an unknown one, is labelled as a free-gift promotion.
            binding?.manTypeText?.text = when (promotion.promotion_type) {
                1 -> "直降"
                2 -> "折扣"
                3 -> "满减"
                else -> "满赠"
            }
            binding?.manNameText?.text = promotion.promotion_name
            val gifts = promotion.mzList
            // The gift list gets a layout manager and adapter only when mzList is non-null, and
            // otherwise the list is left without an adapter.
            if (gifts != null) {
                binding?.giftList?.layoutManager = LinearLayoutManager(context)
                binding?.giftList?.adapter = GoodsSingleProvider.ZPAdapter(gifts)
            }
        }
        val rules = goodsDetail?.orderPromotion?.promotion_mjprice
        binding?.manjianLayout?.visibility = if (rules == null) View.GONE else View.VISIBLE
        // The raw rule string is turned into display text by PromotionFormatter.
        if (rules != null) binding?.allManNameText?.text = PromotionFormatter.format(rules)
    }

    companion object {
        /**
         * Stores the product detail that initView reads, and passing null hides both sections.
         */
        fun newInstance(goodsDetail: GoodsDetailEntity?): CuxiaoDialog {
            val dialog = CuxiaoDialog()
            dialog.goodsDetail = goodsDetail
            return dialog
        }
    }
}
