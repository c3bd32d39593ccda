/*
 * Binds one single-goods cart row from a CartSingleEntity and nests a ZPAdapter list for gift
 * items. convert casts the untyped item and passes it to bindSingleItem, which derives a per-unit
 * price, styles the price views by shopping_cart_type, toggles the gift list and loads the image.
 * Because rows are recycled, each bind resets the views it handles.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.cart.CartSingleEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.PriceFormatter2

class GoodsSingleProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {

    /**
     * Loaded once in init; it stays on tv_goods_price only when shopping_cart_type is null, since
     * both branches below replace it with a default face.
     */
    private var typeface: Typeface? = null

    override fun viewType(): Int = ICart.SINGLE
    override fun layout(): Int = R.layout.item_goods_list_single

    override fun convert(helper: BaseViewHolder?, item: Any?, position: Int) {
        bindSingleItem(helper, item as CartSingleEntity?, position)
    }

    init {
        typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
    }

    /**
     * 单品
     */
    fun bindSingleItem(helper: BaseViewHolder?, item: CartSingleEntity?, position: Int) {
        // 获取最终价格
        var finalPrice = item!!.goods_price!!.toFloat()
        val promotionMap = item.promotionMap
        // Only promotion type 3 with a non-null promotion_mjprice changes the price, through
        // PriceFormatter2.discount; any other type keeps goods_price as is.
        if (promotionMap?.promotion_type == 3) {
            promotionMap.promotion_mjprice?.let {
                finalPrice = PriceFormatter2.discount(finalPrice, it)
            }
        }
        // goods_price is treated as the total for goods_num units: price "30.00" with goods_num 3
        // gives 10.0 per unit. Float division does not throw, so goods_num 0 yields Infinity, or
        // NaN when the price is also 0.
        var oneMoney = finalPrice / item.goods_num!!
        helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
        helper?.getView<TextView>(R.id.tv_all_price)?.typeface = typeface

        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // GONE, so ll_top shows only for cart type "1".
        helper?.setGone(R.id.ll_top, item.shopping_cart_type == "1")
                ?.setText(R.id.tv_goods_name, item.goods_name)
                ?.setText(R.id.tv_goods_num, "x${item.goods_num}")
        // When shopping_cart_type is null neither branch runs, so tv_goods_price keeps whatever
        // text, size and color the recycled view last had.
        if (item.shopping_cart_type != null) {
            // Type "1" shows the unit price small, gray and in normal weight, with a bold total
            // beside it; the total is built from the raw goods_price, not finalPrice.
            if (item.shopping_cart_type == "1") {
                helper?.getView<TextView>(R.id.tv_goods_price)?.textSize = 12f
                helper?.setText(R.id.tv_combination_name, item.combination_name)
                        ?.setText(R.id.tv_goods_price, "¥${PriceFormatter.format(oneMoney)}")
                        ?.setText(R.id.tv_all_price, PriceFormatter2.bold("¥${PriceFormatter.format(item.goods_price!!.toFloat())}"))
                        ?.setTextColor(R.id.tv_goods_price, ContextCompat.getColor(mContext, R.color.gray_6A6E75))
                helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                helper?.getView<TextView>(R.id.tv_goods_price)?.textSize = 13f
                helper?.setText(R.id.tv_goods_price, PriceFormatter2.bold("¥${PriceFormatter.format(oneMoney)}"))
                        ?.setTextColor(R.id.tv_goods_price, ContextCompat.getColor(mContext, R.color.colorPrimary))
                helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
        var rvZp = helper?.getView<RecyclerView>(R.id.rv_zp)
        rvZp?.isFocusableInTouchMode = false
        rvZp?.requestFocus()

        val mzLists = promotionMap?.mzList
        // The gift list shows only for promotion type 4 with a non-empty mzList; both other cases
        // hide it, so a recycled row never keeps an earlier list.
        if (promotionMap?.promotion_type == 4) {
            if (mzLists != null && mzLists.isNotEmpty()) {
                rvZp?.visibility = View.VISIBLE
                rvZp?.layoutManager = LinearLayoutManager(mContext)
                rvZp?.adapter = ZPAdapter(mzLists)
            } else {
                rvZp?.visibility = View.GONE
            }
        } else {
            rvZp?.visibility = View.GONE
        }

        ImageLoader.with(mContext)
                .load(item.goods_img)
                .placeholder(R.color.gray_default)
                .asDrawable()
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }

    // 买赠品item
    class ZPAdapter(mzLists: MutableList<CartEntity.MZList>) : BaseAdapter<CartEntity.MZList>(R.layout.item_zp, mzLists) {

        override fun convert(helper: BaseViewHolder?, item: CartEntity.MZList?) {
            bindMzItem(helper, item)
        }

        /**
         * 满赠item
         */
        protected fun bindMzItem(helper: BaseViewHolder?, item: CartEntity.MZList?) {
            // Position 0 gets no top padding and later rows get SizeUtils.dp2px(6f). A row with no layout
            // position (-1) is treated like the first.
            val position = helper!!.layoutPosition
            val llContainer = helper.getView<LinearLayout>(R.id.ll_container)
            if (position <= 0) {
                llContainer?.setPadding(0, 0, 0, 0)
            } else {
                llContainer?.setPadding(0, SizeUtils.dp2px(6f), 0, 0)
            }

            // Shows the name and an "x" quantity, and a null item prints "null" in both. iv_down
            // and iv_goods are made visible, and iv_down is registered as a child click target for
            // the owning adapter.
            helper.setText(R.id.tv_goods_name, item?.goods_name)
                    ?.setText(R.id.tv_goods_num, "x${item?.goodsNum}")
                    ?.setGone(R.id.iv_down, true)
                    ?.setGone(R.id.iv_goods, true)
                    ?.addOnClickListener(R.id.iv_down)
        }
    }

}
