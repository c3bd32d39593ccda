/*
 * Binds one recommended goods cell in the home grid from a HomeRecommendEntity.Data. bindRecommend
 * fills the name, indication, prices and image. It then picks one of two styles from
 * isBackgroundCorners: a white card with 8dp corners and a top-rounded image, or a plain white
 * cell with a square image. The Lato bold typeface is read once per provider instance and shared
 * by the price and market-price views of every cell.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.mask.PriceFormatter2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecommendProvider(private val context: Context) : BaseItemProvider<HomeRecommendEntity.Data, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: HomeRecommendEntity.Data?, position: Int) {
        bindRecommend(helper, data, position)
    }

    override fun layout(): Int = R.layout.item_recommend_grid

    override fun viewType(): Int = IHomeEntity.RECOMMEND

    fun bindRecommend(helper: BaseViewHolder?, data: HomeRecommendEntity.Data?, position: Int) {
        val imageView = helper?.getView<ImageView>(R.id.iv_goods)
        // The current price is turned into a span by PriceFormatter2, while the market price below
        // stays plain text with a strike-through.
        val builder = PriceFormatter2.toPriceSpan("¥" + data?.goods_price)
        // setGone shows view_top only when isShowTopMargin is true; a null flag or null data hides
        // it.
        helper?.setGone(R.id.view_top, data?.isShowTopMargin ?: false)
                ?.setText(R.id.tv_goods_name, data?.goods_name)
                ?.setText(R.id.tv_goods_indication, data?.goods_indication)
                ?.setText(R.id.tv_goods_price, builder)
                ?.setText(R.id.tv_goods_market_price, "¥" + data?.goods_market_price)

        val tvMarketPrice = helper?.getView<TextView>(R.id.tv_goods_market_price)
        tvMarketPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG// 中划线
        //设置字体
        tvMarketPrice?.typeface = typeface
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface

        if (data?.isBackgroundCorners ?: false) {
            helper?.setBackgroundRes(R.id.ll_bg, R.drawable.background_white_corners_8)
            // CenterCrop runs first, then only the top two corners are rounded by 8dp, so the
            // image matches the card's rounded top; the placeholder uses the same corner shape.
            val transformation = MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCornersTransformation(SizeUtils.dp2px(8f), 0, RoundedCornersTransformation.CornerType.TOP))
            Glide.with(mContext)
                    .load(data?.goods_img)
                    .apply(RequestOptions.bitmapTransform(transformation)
                            .placeholder(R.drawable.gray_f5_corners_8))
                    .into(imageView!!)
        } else {
            helper?.setBackgroundRes(R.id.ll_bg, R.color.white)
            Glide.with(mContext)
                    .load(data?.goods_img)
                    .apply(RequestOptions().placeholder(R.color.gray_f5))
                    .into(imageView!!)
        }
    }

    /**
     * Typeface.createFromAsset throws if the font file is missing from assets, so constructing the
     * provider fails in that case.
     */
    private val typeface: Typeface = Typeface.createFromAsset(context.assets, "Lato/Lato-Bold.ttf")
}
