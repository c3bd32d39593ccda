/*
 * setNewDatas stores the goods-level canBuy flag, writes the combo count and hands a copy of the
 * list to the inner adapter, whose convert reads canBuy for each row, so the flag is set before
 * the new rows bind. Each row shows the combo numbered from its position plus one, e.g. the first
 * row reads "套餐1: " and its name, then the combo price and the struck-through summed original
 * price. The add-to-cart view and the sub-goods list are always hidden, and the out-of-stock mark
 * appears only when a combo is not buyable.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.graphics.Paint
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseLinearLayout
import com.obvivik.mall.databinding.ComboBinding
import com.obvivik.mall.entity.common.GoodsDetailEntity

/**
 * The combos of a goods on its detail page: their count and, per combo, name and prices.
 * A combo is shown out of stock when the goods cannot be bought or the combo itself cannot.
 */
class GoodsGroupView : BaseLinearLayout<ComboBinding> {
    override val layoutId: Int
        get() = R.layout.goods_group_view

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Read by GroupAdapter.convert, an inner class, on every row bind.
     */
    private var canBuy = false

    val groupAdapter = GroupAdapter()

    init {
        mBinding?.groupList?.layoutManager = LinearLayoutManager(context)
        // Off so the list does not scroll on its own and moves with the enclosing page.
        mBinding?.groupList?.isNestedScrollingEnabled = false
        mBinding?.groupList?.adapter = groupAdapter
    }

    fun setNewDatas(canBuy: Boolean, combinations: List<GoodsDetailEntity.CombinationList>?) {
        this.canBuy = canBuy
        // A null list shows "0".
        mBinding?.comboCount?.text = "${combinations?.size ?: 0}"
        // A copy is handed over, so the adapter's list is its own ArrayList and not the entity's
        // list.
        groupAdapter.setNewData(ArrayList(combinations ?: emptyList()))
    }

    inner class GroupAdapter : BaseQuickAdapter<GoodsDetailEntity.CombinationList, BaseViewHolder>(R.layout.item_combo_goods_list_group, ArrayList()) {

        override fun convert(helper: BaseViewHolder, item: GoodsDetailEntity.CombinationList?) {
            // A null isBuy counts as buyable: only canBuy false or isBuy false shows the
            // out-of-stock mark, e.g. canBuy true with isBuy null is in stock.
            val inStock = canBuy && item?.isBuy != false
            // Adding to cart happens in the combo dialog, which a tap on the row opens.
            helper.setText(R.id.tv_combo_group_name, "套餐" + (helper.layoutPosition + 1) + ": " + item?.combination_name)
                    .setText(R.id.tv_goods_price, "¥" + item?.combination_price)
                    .setText(R.id.tv_goods_pre_price, "¥" + item?.sumPrePrice)
                    .setGone(R.id.tv_combo_goods_add_cart, false)
                    .setGone(R.id.tv_combol_no_stock, !inStock)
                    .setGone(R.id.rv_combo_subgoods, false)
            // The strike flag is OR-ed in on every bind, so a recycled row keeps it without ever
            // losing it.
            val prePrice = helper.getView<TextView>(R.id.tv_goods_pre_price)
            prePrice.paintFlags = prePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
