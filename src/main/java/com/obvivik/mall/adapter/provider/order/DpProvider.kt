/*
 * Binds a DpMap goods row in the order-detail list. The unit price is derived from the sum and the
 * quantity, drawn in a bold Lato face loaded from assets, and shown with a ¥ prefix beside the
 * name, an x-prefixed quantity and the goods image. ZpProvider renders the other row kind on the
 * same adapter.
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
import com.obvivik.mall.entity.order.DpMap
import com.obvivik.mall.mask.PriceFormatter

/**
 * 订单详情中的商品条目
 */
class DpProvider(private val context: Context?) : BaseItemProvider<DpMap, BaseViewHolder>() {
    /**
     * Loaded once per provider and reused for every price view this provider binds.
     */
    private var typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")

    override fun layout(): Int {
        return R.layout.item_order_detail_dp
    }

    /**
     * Each provider on one adapter needs its own type; 0 here and 5 in ZpProvider keep
     * the two row layouts apart.
     */
    override fun viewType(): Int {
        return 0
    }

    override fun convert(
        holder: BaseViewHolder?,
        data: DpMap?,
        position: Int
    ) {
        // All binding is in the public bindDpItem; convert just forwards the adapter's arguments
        // to it.
        bindDpItem(holder, data, position)
    }

    /**
     * Unit price example: a sum of 30.00 with quantity 3 gives 10.0. A null sum or quantity throws
     * at the !!, and a zero quantity gives Infinity or NaN instead of throwing.
     */
    fun bindDpItem(holder: BaseViewHolder?, dpMap: DpMap?, position: Int) {
        //单价 = 总价 / 数量
        val price: Float = dpMap?.goodsInfoSumPrice?.toFloat()!! / dpMap?.goodsInfoNum?.toFloat()!!
        holder?.getView<TextView>(R.id.tv_goods_price)
            ?.setTypeface(typeface)
        // For a quantity of 3 the count reads x3. The unit price goes through
        // PriceFormatter.format before the ¥ is added.
        holder?.setText(R.id.tv_goods_price, "¥${PriceFormatter.format(price)}")
            ?.setText(R.id.tv_goods_num, "x${dpMap?.goodsInfoNum}")
            ?.setText(R.id.tv_goods_name, dpMap?.goodsInfoName)
        //商品图片
        ImageLoader.with(mContext)
            .load(dpMap?.goodsImg)
            .placeholder(R.color.gray_default)
            .asDrawable()
            .into(holder?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
