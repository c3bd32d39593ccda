/*
 * Renders one cart bundle row, with its check icon, price, combination name, quantity stepper and
 * a nested list of the goods inside the bundle. A multi-type adapter hands rows of type
 * ICart.GROUP to this provider, and convert passes each one to bindGroup. On every bind, bindGroup
 * builds a new GroupAdapter over the bundle's groups list, and tapping a nested row opens the
 * goods detail screen. The bold typeface is loaded once per provider and is used by both the outer
 * row and the nested rows.
 */
package com.obvivik.mall.adapter.provider.cart

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.support.annotation.DrawableRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.cart.CartGroupEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.mask.PriceFormatter2
import com.obvivik.mall.ui.activity.GoodsDetailActivity

class CartGroupProvider(private val context: Context?) : BaseItemProvider<CartGroupEntity, BaseViewHolder>() {

    /**
     * Loaded once when the provider is built and reused on every bind. The inner GroupAdapter
     * reads it too.
     */
    private var typeface: Typeface? = Typeface.createFromAsset(context?.assets, "Lato/Lato-Bold.ttf")



    /**
     * The multi-type adapter sends entries of this view type to this provider.
     */
    override fun viewType(): Int {
        return ICart.GROUP
    }

    override fun layout(): Int {
        return R.layout.item_cart_group
    }

    override fun convert(holder: BaseViewHolder?, cart: CartGroupEntity?, position: Int) {
        bindGroup(holder, cart, position)
    }

    /**
     * Tap handling for the check box and the stepper is left to the owning adapter through
     * child-click ids. This method only sets how the row looks and which controls are enabled.
     */
    fun bindGroup(holder: BaseViewHolder?, cart: CartGroupEntity?, position: Int) {
        val ivCheck: ImageView? = holder?.getView(R.id.iv_check)
        val check = cart?.isCheck

        // A null or false isCheck both show the unchecked icon.
        @DrawableRes
        val ivCheckRes: Int =
            if (check == true) R.mipmap.icon_cart_check else R.mipmap.check_nor

        ivCheck?.setImageResource(ivCheckRes)

        val builder = PriceFormatter2.formatPrice("¥" + cart?.goods_price)
        // Clicks on these three ids are reported through the owning adapter's child-click
        // listener, not handled here.
        holder
            ?.addOnClickListener(R.id.fl_check)
            ?.addOnClickListener(R.id.iv_minus)
            ?.addOnClickListener(R.id.iv_plus)
            ?.setText(R.id.tv_goods_pre_price, builder)
            ?.setText(R.id.tv_combination_name, cart?.combination_name)
            ?.setText(R.id.tv_goods_num, cart?.goods_num?.toString()?.trim())

        val goodsPreTv: TextView? = holder?.getView(R.id.tv_goods_pre_price)
        goodsPreTv?.typeface = typeface

        val goodsNumTv: TextView? = holder?.getView(R.id.tv_goods_num)
        goodsNumTv?.typeface = typeface

        val ivMinus: ImageView? = holder?.getView(R.id.iv_minus)
        val ivPlus: ImageView? = holder?.getView(R.id.iv_plus)

        // Minus is enabled only above one, and plus only below stock. For example, num 1 with
        // stock 3 disables minus and enables plus, while num 3 with stock 3 enables minus and
        // disables plus. When goods_num is null, this whole block is skipped.
        cart?.goods_num?.let {
            if (it > 1) {
                ivMinus?.isEnabled = true
                ivMinus?.setImageResource(R.mipmap.minus_cart)
            } else {
                ivMinus?.isEnabled = false
                ivMinus?.setImageResource(R.mipmap.minus_nor)
            }
            val goodsStock = cart.goods_stock
            // When goods_num is present, goods_stock must be non-null or this throws.
            ivPlus?.isEnabled = it < goodsStock!!
        }

        val rvGroup = holder?.getView<RecyclerView>(R.id.rv_group)

        rvGroup?.isFocusableInTouchMode = false
        rvGroup?.requestFocus()
        rvGroup?.layoutManager = LinearLayoutManager(mContext)
        // A new nested adapter is created on every bind, and groups must be non-null.
        val adapter = GroupAdapter(cart?.groups!!)
        adapter.setOnItemClickListener { adapter, itemView, position ->
            val intent = Intent(mContext, GoodsDetailActivity::class.java)
            // The position indexes cart.groups, the same list the nested adapter shows.
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), cart?.groups?.get(position)?.c_goods?.goods_info_id)
            intent.putExtra("GOODSTITLE", cart?.groups?.get(position)?.c_goods?.goods_name)
            // This flag lets startActivity work even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext?.startActivity(intent)
        }
        rvGroup?.adapter = adapter
    }


    /**
     * It is an inner class so it can reuse the outer provider's typeface.
     */
    inner class GroupAdapter : BaseAdapter<CartGroupEntity.Group> {

        constructor(groupDatas: List<CartGroupEntity.Group>) : super(R.layout.item_cart_group_item, groupDatas)


        override fun convert(holder: BaseViewHolder?, item: CartGroupEntity.Group?) {
            bindGroupItem(holder, item)
        }

        /**
         * The divider depends on the layout position, so it is set again on every bind.
         */
        protected fun bindGroupItem(holder: BaseViewHolder?, group: CartGroupEntity.Group?) {

            val builder = PriceFormatter2.formatPrice("¥" + group?.c_goods?.goods_price)

            val line = holder?.getView<View>(R.id.line)
            // The first row's divider is GONE and takes no space. Later rows show it.
            if(holder?.layoutPosition!! > 0){
                line?.visibility = View.VISIBLE
            }else{
                line?.visibility = View.GONE
            }

            val goodsPreTv: TextView? = holder?.getView(R.id.tv_goods_price)
            goodsPreTv?.typeface = typeface

            // The quantity is shown with an "x" prefix, so a goodsNum of 2 displays as "x2".
            holder?.setText(R.id.tv_goods_price, builder)?.setText(R.id.tv_goods_name, group?.c_goods?.goods_name)?.setText(R.id.tv_goods_num, "x" + group?.goodsNum)

            // Out-of-stock items are dimmed and marked
            if (group?.c_goods?.goods_stock!! <= 0) {
                holder?.getView<LinearLayout>(R.id.ll_container)?.alpha = 0.5f
                holder?.setGone(R.id.tv_no_stock,true)
            } else {
                holder?.getView<LinearLayout>(R.id.ll_container)?.alpha = 1f
                holder?.setGone(R.id.tv_no_stock,false)
            }

            // The goods image is cropped to a circle, with a gray color shown until it loads.
            ImageLoader.with(mContext).load(group?.c_goods?.goods_img).placeholder(R.color.gray_default).cropCircle().into(holder?.getView<ImageView>(R.id.iv_goods)!!)


        }
    }

}
