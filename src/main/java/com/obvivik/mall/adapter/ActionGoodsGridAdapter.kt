/*
 * Binds promotional goods to grid cells from item_search_grid. The adapter's element type is Any,
 * so convert casts each item to GoodsBean before bindItem runs. bindItem fills in the name, the
 * optional spec, the ¥-prefixed price and the struck-through market price, and it loads the image.
 * The Lato Bold typeface is read from assets once, in init.
 */
package com.obvivik.mall.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.ActionGoodsEntity

class ActionGoodsGridAdapter(goodsDatas: List<ActionGoodsEntity.GoodsBean>, context: Context) : BaseAdapter<Any>(R.layout.item_search_grid, goodsDatas) {

    private val goodsDatas: List<ActionGoodsEntity.GoodsBean>
    private var typeface: Typeface

    init {
        this.goodsDatas = goodsDatas
        typeface = Typeface.createFromAsset(context.assets, "Lato/Lato-Bold.ttf")
    }

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // An element of any other type makes this cast throw ClassCastException.
        bindItem(helper, item as ActionGoodsEntity.GoodsBean?)
    }

    protected fun bindItem(helper: BaseViewHolder?, item: ActionGoodsEntity.GoodsBean?) {
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.typeface = typeface
        helper?.setText(R.id.tv_goods_name, item?.getGoodsName())
                ?.setText(R.id.tv_goods_indication, Html.fromHtml(item?.getGoodsSpec()))
                ?.setGone(R.id.tv_goods_indication, !TextUtils.isEmpty(item?.getGoodsSpec()))
                ?.setText(R.id.tv_goods_price, "¥" + item?.getGoodsPrice())
                ?.setText(R.id.tv_goods_market_price, "¥" + item?.getMarketPrice())
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        ImageLoader.with(mContext).load(item?.getImgUrl()).applyDefaultOptions().placeholder(R.mipmap.goods_icon_default).into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }

}
