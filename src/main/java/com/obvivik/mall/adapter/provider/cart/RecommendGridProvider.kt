/*
 * Binds one recommended-goods grid cell from a CartRecommendEntity.Data. bindRecommendGrid puts
 * the Lato face loaded at construction on both prices, shows the sale price as a spannable and the
 * market price struck through, and loads the image through Glide with a center crop and rounded
 * top corners.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.mask.PriceFormatter2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// 商品grid推荐
class RecommendGridProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {

    override fun viewType(): Int = ICart.RECOMMEND

    override fun layout(): Int = R.layout.item_recommend_grid

    private var typeface: Typeface? = null

    /**
     * The cast throws for a non-null item of another type.
     */
    override fun convert(helper: BaseViewHolder?, item: Any?, position: Int) {
        bindRecommendGrid(helper, item as CartRecommendEntity.Data?, position)
    }

    init {
        typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
    }

    fun bindRecommendGrid(helper: BaseViewHolder?, item: CartRecommendEntity.Data?, position: Int) {
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.typeface = typeface
        // view_top is visible only when isShowTopMargin is true; null or false hides it.
        helper?.setGone(R.id.view_top, item?.isShowTopMargin == true)
        val iv = helper?.getView<ImageView>(R.id.iv_goods)
        // A null item or field becomes the text "null" in these templates, giving "¥null".
        val priceSpan = PriceFormatter2.spannable("¥${item?.goods_price}")
        helper?.setText(R.id.tv_goods_name, item?.goods_name)
                ?.setText(R.id.tv_goods_indication, item?.goods_indication)
                ?.setText(R.id.tv_goods_price, priceSpan)
                ?.setText(R.id.tv_goods_market_price, "¥${item?.goods_market_price}")
        helper?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Only the top corners are rounded, with margin 0. MultiTransformation runs CenterCrop before
        // this rounding.
        val cornerTransformation = RoundedCornersTransformation(SizeUtils.dp2px(8f), 0, RoundedCornersTransformation.CornerType.TOP)
        val multi = MultiTransformation(CenterCrop(), cornerTransformation)
        // Uses the adapter's mContext, not the constructor's context; gray_f5_corners_8 shows
        // until the image loads.
        val builder = Glide.with(mContext).load(item?.goods_img)
                .apply(
                        RequestOptions.bitmapTransform(multi).placeholder(R.drawable.gray_f5_corners_8)
                )

        // The !! throws when helper is null, since iv is then null.
        builder.into(iv!!)
    }
}
