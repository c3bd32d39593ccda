/*
 * Renders a combination entry of an order detail under view type 3: a header with the
 * combination's marketing name above a nested list of its goods. On each bind, bindTc builds a
 * fresh OrderGoodsAdapter and LinearLayoutManager for the inner RecyclerView. It wires a click
 * listener that opens GoodsDetailActivity for the tapped goods. OrderGoodsAdapter derives each
 * row's unit price from total and quantity and shows a divider above every row after the first.
 */
package com.obvivik.mall.adapter.provider.order

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.entity.order.OrderDetailEntity
import com.obvivik.mall.entity.order.TcMap
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.ui.activity.GoodsDetailActivity

class TcProvider : BaseItemProvider<TcMap?, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: TcMap?, position: Int) {
        bindTc(helper, data, position)
    }

    override fun layout() = R.layout.item_order_detail1

    override fun viewType() = 3

    fun bindTc(helper: BaseViewHolder?, tcMap: TcMap?, position: Int) {
        val tcMaps = tcMap?.tcMaps
        // The header name comes from the first element, so tcMaps must be non-empty; an empty list
        // makes get(0) throw.
        helper?.setText(R.id.tv_combination_name, tcMap?.tcMaps?.get(0)?.goodsMarketingName)
        val rvGoods = helper?.getView<RecyclerView>(R.id.rv_goods)
        rvGoods?.isFocusableInTouchMode = false
        rvGoods?.requestFocus()
        // The !! throws when tcMaps is null.
        val goodsAdapter = OrderGoodsAdapter(tcMaps!!, mContext)
        goodsAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val intent = Intent(mContext, GoodsDetailActivity::class.java)
                // The extra carries the goodsInfoId of the clicked row, looked up through the
                // inner adapter by its position.
                intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsAdapter.getItem(position)?.goodsInfoId)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when mContext is not an Activity
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext?.startActivity(intent)
            }
        }
        rvGoods?.layoutManager = LinearLayoutManager(mContext)
        rvGoods?.adapter = goodsAdapter
    }

    class OrderGoodsAdapter(goods: List<OrderDetailEntity.TCMap>, context: Context?) : BaseAdapter<OrderDetailEntity.TCMap>(R.layout.item_order_detail_tc, goods) {
        /**
         * The font is loaded per adapter instance, and bindTc creates a new adapter on every bind,
         * so the asset is read again each time a combination row binds.
         */
        private var typeface: Typeface = Typeface.createFromAsset(context?.assets,"Lato/Lato-Bold.ttf")

        override fun convert(helper: BaseViewHolder?, data: OrderDetailEntity.TCMap?) {
            bindGoods(helper, data)
        }

        protected fun bindGoods(helper: BaseViewHolder?, goods: OrderDetailEntity.TCMap?) {
            // This uses the same unit-price rule as the single-line rows, so a total of 25 with a
            // quantity of 2 gives 12.5.
            val average = PriceFormatter.formatPrice(goods!!.goodsInfoSumPrice!!.toFloat() / goods.goodsInfoNum!!.toFloat())
            helper?.getView<TextView>(R.id.tv_goods_price)?.typeface = typeface
            // Because the check is layoutPosition > 0, the line shows on every row except the
            // first, separating the goods within one combination.
            helper?.setGone(R.id.line, helper.layoutPosition > 0)
                    ?.setText(R.id.tv_goods_price, "¥" + average)
                    ?.setText(R.id.tv_goods_num, "x" + goods.goodsInfoNum)
                    ?.setText(R.id.tv_goods_name, goods.goodsInfoName)
            ImageLoader.with(mContext)
                    .load(goods.goodsImg)
                    .placeholder(R.color.gray_default)
                    .centerCrop()
                    .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
        }
    }

}
