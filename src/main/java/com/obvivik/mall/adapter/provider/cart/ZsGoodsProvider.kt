/*
 * Binds a gift-goods row with layout item_goods_zs from a CartZSEntity, reading name, quantity and
 * image from msMap and its goods_info, and shows a fixed zero price. The Lato typeface is loaded
 * once at construction and set on the price view at each bind.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.cart.CartZSEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.mask.PriceFormatter2

// 购物车-赠送 商品
class ZsGoodsProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {

    private var typeface: Typeface? = null

    override fun viewType(): Int = ICart.ZS

    override fun layout(): Int = R.layout.item_goods_zs

    override fun convert(helper: BaseViewHolder?, item: Any?, position: Int) {
        // A null item passes the cast; the name and count below then show "null".
        bindZsGoods(helper, item as CartZSEntity?, position)
    }

    init {
        typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
    }

    /**
     * 赠品item
     */
    fun bindZsGoods(helper: BaseViewHolder?, item: CartZSEntity?, position: Int) {
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.setText(R.id.tv_goods_name, item?.msMap?.goods_info?.goods_name)
                ?.setText(R.id.tv_goods_num, "x${item?.msMap?.goods_num}")
                ?.setText(R.id.tv_goods_price, PriceFormatter2.bold("¥0.00"))
        // gray_f0 shows until the image loads. The !! throws when helper is null.
        ImageLoader.with(mContext)
                .load(item?.msMap?.goods_info?.goods_img)
                .asDrawable()
                .placeholder(R.color.gray_f0)
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
