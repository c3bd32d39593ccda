/*
 * Binds a combination (ICart.GROUP) cart line into item_goods_list_group. It lists the bundle's
 * member goods in a nested RecyclerView and shows the bundle's name, unit price and quantity. The
 * provider loads a Lato Bold typeface once in init. Both bindGroup's group price and the inner
 * GroupAdapter's member prices use it.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.cart.CartGroupEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.PriceFormatter2

class GoodsGroupProvider(private val context: Context?) : BaseItemProvider<Any, BaseViewHolder>() {


    /**
     * Declared inner so its binding can reach the outer provider's typeface. Each member row shows
     * the price, name, quantity and image of the group's c_goods.
     */
    inner class GroupAdapter(groupDatas: List<CartGroupEntity.Group>) :
        BaseAdapter<Any>(R.layout.item_goods_group_item, groupDatas) {

        override fun convert(holder: BaseViewHolder?, item: Any?) {
            bindGroupItem(holder, item as CartGroupEntity.Group?)
        }

        protected fun bindGroupItem(holder: BaseViewHolder?, group: CartGroupEntity.Group?) {
            holder?.getView<TextView>(R.id.tv_goods_price)
                .apply {
                    this?.typeface = this@GoodsGroupProvider.typeface
                }
            // The divider is shown on every member row except the first.
            holder?.setGone(R.id.line, holder.layoutPosition > 0)
                ?.setText(R.id.tv_goods_price, "¥" + group?.c_goods?.goods_price)
                ?.setText(R.id.tv_goods_name, group?.c_goods?.goods_name)
                ?.setText(R.id.tv_goods_num, "x" + group?.goodsNum)

            val builder = ImageLoader.with(mContext)
                .load(group?.c_goods?.goods_img)
                .placeholder(R.color.gray_default)
                .centerCrop()
            // A null holder throws here.
            builder.into(holder?.getView<ImageView>(R.id.iv_goods)!!)
        }
    }

    private var typeface: Typeface? = null

    override fun layout(): Int {
        return R.layout.item_goods_list_group
    }

        override fun viewType(): Int {
        return ICart.GROUP
    }

    init {
        this.typeface = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")
    }

    override fun convert(helper: BaseViewHolder, item: Any?, position: Int) {
        bindGroup(helper, item as CartGroupEntity?, position)
    }


    fun bindGroup(holder: BaseViewHolder?, cart: CartGroupEntity?, position: Int) {
        var rvGroup = holder?.getView<RecyclerView>(R.id.rv_group)
        rvGroup?.setFocusableInTouchMode(false)
        rvGroup?.requestFocus()


        rvGroup?.layoutManager = LinearLayoutManager(mContext)
        val groups = cart?.groups
        // A new adapter is created on each bind. A null cart or null groups throws here.
        val adapter = GroupAdapter(groups!!)
        rvGroup?.adapter = adapter

        var price= cart?.goods_price!!.toFloat()
        var goodsNum= cart.goods_num!!.toFloat()
        // The displayed price is per bundle: goods_price divided by goods_num. For example, a
        // goods_price of 30 with goods_num 2 gives 15.0, which PriceFormatter.format and then
        // PriceFormatter2.formatGroupPrice turn into the text. Float division by a goods_num of
        // zero yields Infinity or NaN instead of throwing.
        var unitPrice = price / goodsNum

        holder?.getView<TextView>(R.id.tv_group_price)
                .apply {
                    this?.setTypeface(typeface)

                }

        holder?.setText(R.id.tv_combination_name, cart.combination_name)
                ?.setText(
                        R.id.tv_group_price,
                        PriceFormatter2.formatGroupPrice("¥" + PriceFormatter.format(unitPrice))
                )
                ?.setText(R.id.tv_goods_num, "x" + (cart?.goods_num?.toString() ?: ""))


    }




}
