/*
 * Renders a goods line of an order detail under the fixed view type 4. It shows the marketing
 * name, goods name, quantity and image, but no price.
 */
package com.obvivik.mall.adapter.provider.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.order.MZMap

class MzProvider : BaseItemProvider<MZMap?, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: MZMap?, position: Int) {
        bindMz(helper, data, position)
    }

    override fun layout() = R.layout.item_order_detail_mz

    override fun viewType() = 4

    fun bindMz(helper: BaseViewHolder?, mzMap: MZMap?, position: Int) {
        // Every field is read with a safe call, so a null mzMap does not throw in these lines; the
        // getView!! below throws only when helper is null.
        helper?.setText(R.id.tv_combination_name, mzMap?.goodsMarketingName)
                ?.setText(R.id.tv_goods_name, mzMap?.goodsInfoName)
                ?.setText(R.id.tv_goods_num, "x" + mzMap?.goodsInfoNum)
        ImageLoader.with(mContext)
                .load(mzMap?.goodsImg)
                ?.placeholder(R.color.gray_f0)
                ?.centerCrop()
                ?.into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }

}
