/*
 * Renders one goods line of an order detail under the fixed view type 2. It shows the goods name,
 * marketing name, quantity, image and a per-unit price. The unit price is derived from the line's
 * total and its quantity. The Lato bold typeface is loaded once per provider instance and applied
 * to the price.
 */
package com.obvivik.mall.adapter.provider.order

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.order.LcMap
import com.obvivik.mall.mask.PriceFormatter

class LcProvider(private val context: Context?) : BaseItemProvider<LcMap?, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: LcMap?, position: Int) {
        bindLc(helper, data, position)
    }

    override fun layout() = R.layout.item_order_detail_lc

    override fun viewType() = 2

    fun bindLc(helper: BaseViewHolder?, lcMap: LcMap?, position: Int) {
        // The unit price is the total divided by the quantity, so a total of 30 over 3 items gives
        // 10.0 before formatPrice. A null lcMap, or a null value in either field, throws here.
        val average = PriceFormatter.formatPrice(lcMap!!.goodsInfoSumPrice!!.toFloat() / lcMap.goodsInfoNum!!.toFloat())

        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.setText(R.id.tv_goods_price, "¥" + average)
                ?.setText(R.id.tv_goods_num, "x" + lcMap.goodsInfoNum)
                ?.setText(R.id.tv_goods_name, lcMap.goodsInfoName)
                ?.setText(R.id.tv_combination_name, lcMap.goodsMarketingName)
        ImageLoader.with(mContext)
                .load(lcMap.goodsImg)
                .placeholder(R.color.gray_default)
                .centerCrop()
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }

    private var typeface: Typeface = Typeface.createFromAsset(context?.assets,"Lato/Lato-Bold.ttf")

}
