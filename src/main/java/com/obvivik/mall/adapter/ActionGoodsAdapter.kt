/*
 * Binds promotional goods to item_action_goods rows. Each row gets the name, the rendered spec
 * markup, a ¥-prefixed price and a struck-through ¥-prefixed market price, both prices in Lato
 * Bold. It also gets the product image, with a default placeholder.
 */
package com.obvivik.mall.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.ActionGoodsEntity

class ActionGoodsAdapter(actionDatas: List<ActionGoodsEntity.GoodsBean>, context: Context) : BaseAdapter<ActionGoodsEntity.GoodsBean>(R.layout.item_action_goods, actionDatas) {
    private var typeface: Typeface

    init {
        // Loaded once per adapter from assets and reused on every bind, instead of reading the
        // font file for each row.
        typeface = Typeface.createFromAsset(context.assets, "Lato/Lato-Bold.ttf")
    }

    override fun convert(helper: BaseViewHolder?, item: ActionGoodsEntity.GoodsBean?) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder?, item: ActionGoodsEntity.GoodsBean?) {
        // Html.fromHtml turns tags in the spec into styled text.
        helper?.setText(R.id.tv_goods_price, "¥" + item?.goodsPrice)
                ?.setText(R.id.tv_goods_market_price, "¥" + item?.getMarketPrice())
                ?.setText(R.id.tv_goods_name, item?.getGoodsName())
                ?.setText(R.id.tv_action_item_spec, Html.fromHtml(item?.getGoodsSpec()))
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // The typeface is reapplied on each bind because recycled rows must still carry it.
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.typeface = typeface
        // The placeholder shows until the image loads, and the holder must be non-null or the !!
        // throws.
        ImageLoader.with(mContext).load(item?.getImgUrl()).placeholder(R.mipmap.goods_icon_default).applyDefaultOptions().into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
