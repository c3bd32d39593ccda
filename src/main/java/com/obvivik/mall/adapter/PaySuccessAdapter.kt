/*
 * Binds recommended goods into item_recommend_grid cells laid out as two columns, using the
 * holder's layout position to choose which side spacers show. Each cell gets a name, an
 * indication, a formatted price, a struck-through market price and an image with rounded top
 * corners loaded through Glide.
 */
package com.obvivik.mall.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.mask.PriceFormatter2
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class PaySuccessAdapter(recommendDatas: List<HomeRecommendEntity.Data>) :BaseAdapter<HomeRecommendEntity.Data>(R.layout.item_recommend_grid,recommendDatas){
    override fun convert(holder: BaseViewHolder?, item: HomeRecommendEntity.Data?) {
        bindRecommend(holder,item)
    }
    protected fun bindRecommend(holder: BaseViewHolder?, item: HomeRecommendEntity.Data?){
        val position = holder?.layoutPosition!!
        // setGone(id, true) shows a view. Even positions show view_right and view_left2, and odd
        // positions show view_right2 and view_left, so position 4 gets the first pair and position
        // 5 gets the second.
        if(position%2 == 0){
            holder?.setGone(R.id.view_right,true)
                    ?.setGone(R.id.view_right2,false)
                    ?.setGone(R.id.view_left,false)
                    ?.setGone(R.id.view_left2,true)
        }else{
            holder?.setGone(R.id.view_right,false)
                    ?.setGone(R.id.view_right2,true)
                    ?.setGone(R.id.view_left,true)
                    ?.setGone(R.id.view_left2,false)
        }
        // Only positions 1 and 2 show view_top. The else branch hides it again because recycled
        // holders keep the visibility set for their last row.
        if(position == 1 || position == 2){
            holder?.setGone(R.id.view_top,false)
        }else{
            holder?.setGone(R.id.view_top,true)
        }
        val goods = holder?.getView<ImageView>(R.id.iv_goods)
        // The ¥ sign is joined to the price before PriceFormatter2 receives it.
        val priceFormat = PriceFormatter2.formatPrice("¥"+item?.goods_price)
        holder?.setText(R.id.tv_goods_name,item?.goods_name)
              ?.setText(R.id.tv_goods_indication,item?.goods_indication)
              ?.setText(R.id.tv_goods_price,priceFormat)
              ?.setText(R.id.tv_goods_market_price,"¥${item?.goods_market_price}")

        holder?.getView<TextView>(R.id.tv_goods_market_price)?.paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        //设置圆角
        val  transformation =  RoundedCornersTransformation(SizeUtils.dp2px(8.0f), 0, RoundedCornersTransformation.CornerType.TOP)
        // CenterCrop runs before the 8dp top-corner rounding, so the corners are cut on the final
        // cropped bitmap.
        val multiTransformation = MultiTransformation<Bitmap>(com.bumptech.glide.load.resource.bitmap.CenterCrop(),transformation)
        Glide.with(mContext).load(item?.goods_img)
                .apply(RequestOptions.bitmapTransform(multiTransformation).placeholder(R.drawable.gray_f5_corners_8)).into(goods!!)
    }
}
