/*
 * Renders the home flash-sale row as a horizontal, snapping list of daily-buy goods. bindFlashSale
 * builds a new FlashSaleAdapter on every bind and restores the scroll offset from the entity's
 * position. It writes each snapped position back into the entity, so the row reopens where the
 * user left it after recycling. FlashSaleAdapter binds one card per item with edge spacing, bold
 * prices and a struck-through market price. Taps go to ItemClickListener, which opens the goods
 * detail screen.
 */
package com.obvivik.mall.adapter.provider.home

import android.graphics.Paint
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.home.HomeFlashSaleEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.mask.PriceFormatter
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView
import com.takusemba.multisnaprecyclerview.OnSnapListener

class HomeFlashSaleProvider : BaseItemProvider<Any, BaseViewHolder>() {

    /**
     * Holds the list from the most recent bind only.
     */
    private var recyclerView: MultiSnapRecyclerView? = null

    /**
     * Shared by the price views of all cards and reloaded from the bundled Lato Bold asset on each
     * bind.
     */
    private var typeface: Typeface? = null

    override fun layout(): Int {
        return R.layout.item_home_flash_sale_list
    }

    override fun viewType(): Int {
        return IHomeEntity.FLASH_SALE;
    }

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {

        bindFlashSale(helper, data as HomeFlashSaleEntity?, position)
    }

    fun bindFlashSale(helper: BaseViewHolder?, data: HomeFlashSaleEntity?, position: Int) {
        val saleList = data?.dailyBuy
        // A row whose entity has no dailyBuy list is left as it is.
        if (saleList != null) {
            recyclerView = helper?.getView<MultiSnapRecyclerView>(R.id.rv_flash_sale)
            recyclerView?.setFocusableInTouchMode(false)
            recyclerView?.requestFocus()

            typeface = Typeface.createFromAsset(mContext?.getAssets(),
                    "Lato/Lato-Bold.ttf")

            val adapter = FlashSaleAdapter(saleList)

            val layoutManger = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView?.setLayoutManager(layoutManger)
            recyclerView?.setAdapter(adapter)
            // position lives on the entity, which outlives the view, so a recycled row scrolls
            // back to the last snapped item.
            recyclerView?.scrollToPosition(data!!.position)
            recyclerView?.setOnSnapListener(object : OnSnapListener {
                override fun snapped(position: Int) {
                    data?.position = position;
                }
            })

            // The listener receives this adapter and provider so it can look up the tapped item
            // and start the activity from the provider's context.
            adapter.setOnItemClickListener(ItemClickListener(adapter = adapter, provider = this, holder = helper, entity = data))
        }
    }

    inner class FlashSaleAdapter(private val flashSaleDatas: List<HomeFlashSaleEntity.DailyBuy>) : BaseAdapter<Any>(R.layout.item_home_flash_sale, flashSaleDatas) {

        override fun convert(helper: BaseViewHolder?, item: Any?) {

            bindItem(helper, item as HomeFlashSaleEntity.DailyBuy?)
        }

        protected fun bindItem(helper: BaseViewHolder?, item: HomeFlashSaleEntity.DailyBuy?) {

            val ll = helper?.getView<LinearLayout>(R.id.ll_item)
            // ll_item's layout params must be RelativeLayout params for this cast to hold.
            val ivParams = ll?.getLayoutParams() as RelativeLayout.LayoutParams
            // Every card gets a 12dp left gap, and only the last also gets 12dp on the right: with
            // 5 items, layout position 4 gets both margins and positions 0 to 3 only the left one.
            ivParams.leftMargin = SizeUtils.dp2px(12f)
            if (helper != null) {
                ivParams.rightMargin = if (helper?.layoutPosition == getData()?.size!! - 1) SizeUtils.dp2px(12f) else 0
            }else{
                ivParams.rightMargin = 0
            }
            ll?.setLayoutParams(ivParams)

            helper?.getView<TextView>(R.id.tv_market_price)?.setTypeface(typeface)
            helper?.getView<TextView>(R.id.tv_price)?.setTypeface(typeface)
            // The yuan sign is prepended before formatting, so PriceFormatter receives the full
            // display string.
            val price = "¥" + item?.goodsPrice
            val printPrice = PriceFormatter.formatPrice(price)

            helper?.setText(R.id.tv_goods_name, item?.goodsName)?.setText(R.id.tv_price, printPrice)?.setText(R.id.tv_market_price, item?.marketPrice)

            // setFlags replaces any other paint flags with strike-through alone.
            helper?.getView<TextView>(R.id.tv_market_price)?.getPaint()?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)

            val imageRequestBuilder = ImageLoader.with(mContext)
                    .load(item?.imgUrl)
                    .centerCrop()
                    .placeholder(R.color.gray_default)

            imageRequestBuilder.into(helper?.getView<ImageView>(R.id.iv_goods)!!)
        }
    }



}
