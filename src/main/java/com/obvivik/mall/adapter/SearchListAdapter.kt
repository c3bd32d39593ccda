/*
 * Binds search results into full-width list rows with the same fields as the grid adapter. Unlike
 * the grid adapter, it does not resize the image and does not toggle the subtitle's visibility.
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
import com.obvivik.mall.entity.common.SearchEntity

class SearchListAdapter(private val searchDatas: List<SearchEntity.Data>, context: Context) : BaseAdapter<SearchEntity.Data>(R.layout.item_search_list, searchDatas) {
    private var typeface: Typeface? = null

    init {
        // Each adapter instance reads the Lato Bold font from assets once and applies it to both
        // price fields of every row.
        typeface = Typeface.createFromAsset(context.assets, "Lato/Lato-Bold.ttf")
    }

    override fun convert(holder: BaseViewHolder?, item: SearchEntity.Data?) {
        bindListItem(holder, item)
    }

    protected fun bindListItem(holder: BaseViewHolder?, data: SearchEntity.Data?) {
        holder?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        holder?.getView<TextView>(R.id.tv_goods_market_price)?.typeface = typeface
        // line_top is visible only on the row at layout position 0 and gone on all others, which
        // also resets recycled holders.
        holder?.setGone(R.id.line_top, holder?.layoutPosition == 0)
                ?.setText(R.id.tv_goods_name, data?.goods_name)
                ?.setText(R.id.tv_goods_indication, Html.fromHtml(data?.goods_info_subtitle))
                ?.setText(R.id.tv_goods_price, "¥${data?.goods_price}")
                ?.setText(R.id.tv_goods_market_price, "¥${data?.goods_market_price}")

        // Strike-through marks the market price. The image loads center-cropped with a gray
        // placeholder, and a missing iv_goods fails at the !!.
        holder?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        ImageLoader.with(mContext)
                .load(data?.goods_img)
                .centerCrop()
                .placeholder(R.color.gray_default)
                .into(holder?.getView<ImageView>(R.id.iv_goods)!!)
    }

}
