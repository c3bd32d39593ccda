/*
 * Binds search results into two-column grid cells. Each cell shows a square image sized from the
 * screen width, the name, an HTML subtitle, both prices in a bold font and a struck-through market
 * price.
 */
package com.obvivik.mall.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.SearchEntity

class SearchGridAdapter(private val searchDatas: List<SearchEntity.Data>, context: Context) :BaseAdapter<SearchEntity.Data>(R.layout.item_search_grid, searchDatas){
    private var typeface: Typeface? = null
    /**
     * The Lato Bold font is read from assets once per adapter and reused for every row.
     */
    init {
        typeface = Typeface.createFromAsset(context.assets,"Lato/Lato-Bold.ttf")
    }
    override fun convert(holder: BaseViewHolder?, item: SearchEntity.Data?) {
        bindGridItem(holder,item)
    }

    protected fun bindGridItem(holder: BaseViewHolder?, data: SearchEntity.Data?){
        val goods = holder?.getView<ImageView>(R.id.iv_goods)
        // Two images share the width left after 70dp of spacing. On a 1080px screen at density 3,
        // 70dp is 210px, so each side is (1080 - 210) / 2 = 435px.
        val side = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(70f))/2f
        // The cast throws if the image's layout params do not come from a LinearLayout parent.
        val layoutParams = goods?.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = side.toInt()
        layoutParams.height = side.toInt()
        goods?.requestLayout()
        holder?.getView<TextView>(R.id.tv_goods_price)!!.typeface = typeface
        holder?.getView<TextView>(R.id.tv_goods_market_price)!!.typeface = typeface
        // The subtitle view is shown only when goods_info_subtitle is non-empty, since setGone
        // shows a view for true.
        holder?.setText(R.id.tv_goods_name,data?.goods_name)
                ?.setText(R.id.tv_goods_indication,Html.fromHtml(data?.goods_info_subtitle))
                ?.setGone(R.id.tv_goods_indication,!TextUtils.isEmpty(data?.goods_info_subtitle))
                ?.setText(R.id.tv_goods_price,"¥${data?.goods_price}")
                ?.setText(R.id.tv_goods_market_price,"¥${data?.goods_market_price}")

        holder?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        ImageLoader.with(mContext)
                .load(data?.goods_img)
                .centerCrop()
                .placeholder(R.color.gray_default)
                .into(holder?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
