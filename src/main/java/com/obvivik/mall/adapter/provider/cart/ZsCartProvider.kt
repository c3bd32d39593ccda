/*
 * Binds a gift row with layout item_cart_zs from a CartZSEntity's msMap: name, quantity, a fixed
 * zero price and the image. The Lato typeface is loaded inside layout() rather than at
 * construction, so the field is null until the adapter has asked for the layout.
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

class ZsCartProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {

    private var typeface: Typeface? = null

    override fun viewType(): Int = ICart.ZS

    override fun layout(): Int {
        // Each call to layout() loads the font again and replaces the field.
        typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
        return R.layout.item_cart_zs
    }

    override fun convert(helper: BaseViewHolder?, item: Any?, position: Int) {
        bindZsCart(helper, item as CartZSEntity?, position)
    }

    fun bindZsCart(helper: BaseViewHolder?, item: CartZSEntity?, position: Int) {
        helper?.setText(R.id.tv_goods_name, item?.msMap?.goods_info?.goods_name)
                ?.setText(R.id.tv_goods_num, "x${item?.msMap?.goods_num}")
                ?.setText(R.id.tv_goods_price, PriceFormatter2.spannable("¥0.00"))
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        // The !! throws when helper is null.
        ImageLoader.with(mContext)
                .load(item?.msMap?.goods_info?.goods_img)
                .asDrawable()
                .placeholder(R.color.gray_f0)
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
