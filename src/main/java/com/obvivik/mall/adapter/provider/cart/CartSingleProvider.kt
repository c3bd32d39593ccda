/*
 * Binds one ordinary cart line of view type ICart.SINGLE into item_cart_single, and shows its
 * promotion gifts in a nested list. The provider loads a Lato Bold typeface once, in init, and
 * every bind reuses it. bindSingle fills each view from one CartSingleEntity: check mark, quantity
 * buttons, prices, promotion header, combination name, stock state and image. Clicks on the check
 * box and quantity buttons are only registered here, so the hosting adapter receives them. Gift
 * rows use ZPAdapter, and ChildClickListener expands a gift's image.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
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
import com.obvivik.mall.mask.PriceFormatter2

/**
 * Description:购物车单样式
 */

class CartSingleProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {
    /**
     * Holds the font created in init, shared by every row this provider binds, and applied to the
     * price and pre-price text.
     */
    private var typeface: Typeface? = null

    override fun layout(): Int {
        return R.layout.item_cart_single
    }

    override fun viewType(): Int {
        return ICart.SINGLE
    }

    init {
        this.typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
        Log.d("初始化","dddds")
    }

    /**
     * Lists the MZList gifts of a 满赠 promotion in item_zp. A fresh instance is built on every
     * parent bind, so each gift's expanded state lives on the MZList object's openImage flag.
     */
    class ZPAdapter(mzLists: List<CartEntity.MZList>) : BaseAdapter<Any>(R.layout.item_zp, mzLists) {

        override fun convert(holder: BaseViewHolder?, item: Any?) {
            bindItem(holder, item as CartEntity.MZList?)
        }

        protected fun bindItem(holder: BaseViewHolder?, mzList: CartEntity.MZList?) {
            // Requires a non-null holder; the `!!` throws otherwise.
            val position = holder!!.layoutPosition
            val llContainer = holder.getView<LinearLayout>(R.id.ll_container)
            // The first gift row gets no top padding, and every later row is spaced down by
            // SizeUtils.dp2px(6f).
            if (position <= 0) {
                llContainer?.setPadding(0, 0, 0, 0)
            } else {
                llContainer?.setPadding(0, SizeUtils.dp2px(6f), 0, 0)
            }

            // iv_down shows while openImage is false and iv_goods once it is true, and a null item
            // hides both. The iv_down click goes to the listener set when the adapter is created.
            holder.setText(R.id.tv_goods_name, mzList?.goods_name)
                    .setText(R.id.tv_goods_num, "x" + mzList?.goodsNum)
                    .setGone(R.id.iv_down, mzList != null && !mzList.openImage)
                    .setGone(R.id.iv_goods, (mzList != null && mzList.openImage))
                    .addOnClickListener(R.id.iv_down)
            val url = mzList?.goods_img
            val builder = ImageLoader.with(mContext)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.color.gray_f0)
            builder.into(holder.getView<ImageView>(R.id.iv_goods))
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int) {
        bindSingle(helper, item as CartSingleEntity?, position)
    }


    /**
     * Each branch sets a view both ways, so a recycled row never keeps state from an earlier cart
     * line.
     */
    fun bindSingle(holder: BaseViewHolder?, cart: CartSingleEntity?, position: Int) {
        //是否选择
        val ivCheck = holder?.getView<ImageView>(R.id.iv_check)
        ivCheck?.let {
            val res =
                    if (cart != null && cart.isCheck)
                        R.mipmap.icon_cart_check
                    else R.mipmap.check_nor
            ivCheck.setImageResource(res)
        }


//商品价格
        var price = PriceFormatter2.formatPrice("¥"+cart?.goods_price)
        // These clicks are only registered here; the adapter owning this provider decides what
        // they do.
        holder?.addOnClickListener(R.id.fl_check)// 是否选中
                        ?.addOnClickListener(R.id.iv_minus)//数量减
                        ?.addOnClickListener(R.id.iv_plus)
                        ?.setText(R.id.tv_goods_num, cart?.goods_num?.toString()?.trim())//数量
                        ?.setText(R.id.tv_goods_name, cart?.goods_name)//名称
                        ?.setText(R.id.tv_goods_price, price)//价格




        holder?.getView<TextView>(R.id.tv_goods_price)
                ?.setTypeface(typeface)
        holder?.getView<TextView>(R.id.tv_goods_pre_price)
                ?.setTypeface(typeface)

        // A null cart or shopping_cart_type throws here. Past this line cart is treated as
        // non-null.
        val cartType = cart?.shopping_cart_type!!
        val promotionMap = cart?.promotionMap
        // ll_top shows when the line is a combination ("1") or has a promotion. For example, type
        // "2" with no promotionMap hides it, and type "1" shows it either way.
        if (cartType != "1" && promotionMap == null) {
            holder?.setGone(R.id.ll_top, false)
        } else {
            holder?.setGone(R.id.ll_top, true)
        }
        //促销
        if (promotionMap == null) {
            holder?.setGone(R.id.ll_cuxiao, false)
                    ?.setGone(R.id.rv_zp, false)
        } else {
            //满赠特殊
            var type=promotionMap.promotion_type!!
            // Types 1 to 3 set a label and hide the gift list. Type 4 sets 满赠 and shows gifts only
            // when mzList is non-null. Other values set no label and leave rv_zp's visibility
            // untouched.
            when (type) {
                1 -> "直降" .also {
                    holder?.setText(R.id.tv_cuxiao_type,it)
                            ?.setGone(R.id.rv_zp, false)
                }
                2 -> "折扣".also {
                    holder?.setText(R.id.tv_cuxiao_type, it)
                            ?.setGone(R.id.rv_zp, false)
                }
                3 -> "满减".also {
                    holder?.setText(R.id.tv_cuxiao_type, it)
                            ?.setGone(R.id.rv_zp, false)
                }
                4 -> {
                    "满赠".also {
                        holder?.setText(R.id.tv_cuxiao_type, it)
                    }
                    val mzList = cart?.promotionMap?.mzList
                    if (mzList != null) {
                        holder?.setGone(R.id.rv_zp, true)
                        var recyclerView = holder?.getView<RecyclerView>(R.id.rv_zp)
                        recyclerView?.setFocusableInTouchMode(false)
                        recyclerView?.requestFocus()
                        // The layout manager, adapter and click listener are rebuilt on every bind
                        // of this row.
                        recyclerView?.layoutManager = LinearLayoutManager(mContext)
                        val adapter = ZPAdapter(mzList)
                        adapter.setOnItemChildClickListener(ChildClickListener(adapter))
                        recyclerView?.adapter = adapter
                    } else {
                        holder?.setGone(R.id.rv_zp, false)
                    }
                }
            }
            holder?.setGone(R.id.ll_cuxiao, true)
                    ?.setText(R.id.tv_cuxiao_name, promotionMap.promotion_name)
        }

        // The struck-through pre-price shows unless goods_pre_price is exactly "0".
        if (cart?.goods_pre_price !="0"  ){
            val price_pre=cart?.goods_pre_price
            holder?.setText(R.id.tv_goods_pre_price,PriceFormatter2.formatPrice("¥"+price_pre))
            //划线价
                    ?.setGone(R.id.ll_goods_pre_price,true)


        }else {
            holder?.setGone(R.id.ll_goods_pre_price, false)
        }
        // Only combination lines ("1") show ll_lc with the combination name.
        if (cartType == "1") {
            holder?.setGone(R.id.ll_lc, true)
                    ?.setText(R.id.tv_combination_name, cart.combination_name)
        } else {
            holder?.setGone(R.id.ll_lc, false)
        }


//缺货，库存
        if (cart?.goods_stock!! <= 0) {
            holder?.getView<LinearLayout>(R.id.ll_container)
                    ?.alpha = .5f
            holder?.setGone(R.id.tv_no_stock, true)
        } else {
            holder?.getView<LinearLayout>(R.id.ll_container)
                    ?.alpha = 1.0f
            holder?.setGone(R.id.tv_no_stock, false)
        }


        val minus = holder?.getView<ImageView>(R.id.iv_minus)
        val plus = holder?.getView<ImageView>(R.id.iv_plus)
        val goodsNum = cart.goods_num
        if (goodsNum != null) {
            // Minus is disabled at a quantity of 1 or less, so the quantity cannot go below one
            // from here.
            if (goodsNum <= 1) {
                minus?.let {
                    minus.isEnabled = false
                    minus.setImageResource(R.mipmap.minus_nor)
                }
            } else {
                minus?.let {
                    minus.isEnabled = true
                    minus.setImageResource(R.mipmap.minus_cart)
                }
            }
            val stock = cart.goods_stock
            // Plus stays enabled only while the quantity is under stock. For example, 3 of 3 in
            // stock disables it, and 2 of 3 enables it.
            plus?.let { plus.isEnabled = goodsNum < stock!! }
        }


        val builder = ImageLoader.with(mContext)
                .load(cart.goods_img)
                .placeholder(R.color.gray_default)
                .centerCrop()
        // A null holder throws here.
        builder.into(holder?.getView<ImageView>(R.id.iv_goods)!!)
    }








}
