/*
 * Binds a ZPMap row in the order-detail list: the goods image over a light gray placeholder, the
 * name and an x-prefixed quantity. Unlike the DpMap rows from DpProvider, it shows no price.
 */
package com.obvivik.mall.adapter.provider.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.order.ZPMap

/**
 * 订单详情中的ZP商品条目
 */
class ZpProvider : BaseItemProvider<ZPMap, BaseViewHolder>() {
    override fun layout(): Int {
        return R.layout.item_order_detail_zp
    }

    /**
     * Must not equal the 0 used by DpProvider, or ZPMap rows would be bound with the
     * wrong provider.
     */
    override fun viewType(): Int {
        return 5
    }

    override fun convert(
        holder: BaseViewHolder?,
        data: ZPMap?,
        position: Int
    ) {
        // convert only forwards to the public bindZpItem.
        bindZpItem(holder, data, position)
    }

    /**
     * The image is bound before the texts, so a null holder throws at the !! and the texts are
     * never set.
     */
    fun bindZpItem(holder: BaseViewHolder?, zpMap: ZPMap?, position: Int) {
        //商品图片
        ImageLoader.with(mContext)
            .load(zpMap?.goodsImg)
            .placeholder(R.color.gray_f0)
            .asDrawable()
            .into(holder?.getView<ImageView>(R.id.iv_goods)!!)

        // A quantity of 2 shows as x2, set after the image above has been bound.
        holder?.setText(R.id.tv_goods_name, zpMap?.goodsInfoName)
            ?.setText(R.id.tv_goods_num, "x${zpMap?.goodsInfoNum}")
    }
}
