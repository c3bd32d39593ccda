/*
 * Shows the goods of an order being placed as a list inside a dialog, with a piece count in the
 * header. newInstance puts the BuyEntity into the fragment arguments, and initView reads it back.
 * initView turns it into ICart rows. A CartZSEntity comes first when msMap has goods in stock. It
 * is followed by one CartGroupEntity for each shoplist entry of type "2", and by the entry's
 * appgoods for types "0" and "1"; entries of any other type are skipped. The rows go to
 * OrderGoodsListAdapter with a gray footer line.
 */
package com.obvivik.mall.ui.dialog

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import com.obvivik.mall.R
import com.obvivik.mall.adapter.OrderGoodsListAdapter
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.GoodsNumDialogBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.cart.CartGroupEntity
import com.obvivik.mall.entity.cart.CartZSEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.entity.common.BuyEntity

import java.util.ArrayList

/**
 * 订单商品列表
 */
class OrderGoodsListDialog : BaseDialog<MvpPresenter, GoodsNumDialogBinding>() {
    private var buyEntity: BuyEntity? = null
    private var adapter: OrderGoodsListAdapter? = null

    /**
     * This dialog needs no injected dependencies.
     */
    override fun inject(component: ActivityComponent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_goods_list
    }

    companion object {
        fun newInstance(buyEntity: BuyEntity?): OrderGoodsListDialog {
            val fragment = OrderGoodsListDialog()
            val bundle = Bundle()
            // The key "buyEntity" must match the one read back in initView.
            bundle.putSerializable("buyEntity", buyEntity)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The cast is to a non-null type, so the dialog must be created through newInstance with a
        // non-null BuyEntity.
        buyEntity = arguments?.getSerializable("buyEntity") as BuyEntity

        binding?.closeImage?.setOnClickListener { this@OrderGoodsListDialog.dismiss() }

        val mDatas = ArrayList<ICart>()
        // Counts pieces rather than rows. For example, a zs row, a group with 3 ggList items and
        // one plain entry make 3 rows but a count of 5.
        var count = 0
        // The zs row is added only when msMap and its goods_info exist and goods_stock is above 0;
        // a stock of 0 leaves it out.
        if (buyEntity?.msMap != null && buyEntity?.msMap?.goods_info != null && buyEntity?.msMap?.goods_info?.goods_stock!! > 0) {
            val zsEntity = CartZSEntity()
            zsEntity.msMap = buyEntity?.msMap
            mDatas.add(zsEntity)
            count++
        }


        if (buyEntity?.shoplist != null) {
            for (i in 0 until buyEntity?.shoplist!!.size) {
                // Type "2" entries are combinations: their ggList becomes one group row.
                if (buyEntity?.shoplist!![i]?.shopping_cart_type == "2") {
                    val groupEntity = CartGroupEntity()
                    groupEntity.groups = buyEntity?.shoplist!![i]?.ggList
                    groupEntity.goods_pre_price = buyEntity?.shoplist!![i]?.goods_pre_price
                    groupEntity.combination_name = buyEntity?.shoplist!![i]?.combination_name
                    groupEntity.goods_num = buyEntity?.shoplist!![i]?.goods_num
                    groupEntity.goods_price = buyEntity?.shoplist!![i]?.goods_price
                    groupEntity.goods_stock = buyEntity?.shoplist!![i]?.goods_stock
                    groupEntity.shopping_cart_id = buyEntity?.shoplist!![i]?.shopping_cart_id
                    mDatas.add(groupEntity)
                    // A group adds the size of its ggList to the count instead of 1.
                    count += buyEntity?.shoplist!![i]?.ggList?.size!!
                } else if (buyEntity?.shoplist!![i]?.shopping_cart_type == "0" || buyEntity?.shoplist!![i]?.shopping_cart_type == "1") {
                    // For types "0" and "1", the entry's cart fields are copied onto its appgoods,
                    // and that object is the row the adapter shows.
                    val model = buyEntity?.shoplist!![i]?.appgoods
                    model?.shopping_cart_type = buyEntity?.shoplist!![i]?.shopping_cart_type
                    model?.goods_pre_price = buyEntity?.shoplist!![i]?.goods_pre_price
                    model?.combination_name = buyEntity?.shoplist!![i]?.combination_name
                    model?.goods_num = buyEntity?.shoplist!![i]?.goods_num
                    model?.goods_price = buyEntity?.shoplist!![i]?.goods_price
                    model?.goods_stock = buyEntity?.shoplist!![i]?.goods_stock
                    model?.goods_info_id = buyEntity?.shoplist!![i]?.goods_info_id
                    model?.shopping_cart_id = buyEntity?.shoplist!![i]?.shopping_cart_id
                    model?.promotionMap = buyEntity?.shoplist!![i]?.promotionMap
                    model?.let { mDatas.add(it) }
                    count++
                }
            }
        }
        // The count is shown in the header as "（共N件）".
        binding?.goodsNumText?.text = "（共${count}件）"

        binding?.goodsList?.layoutManager = LinearLayoutManager(context)
        adapter = OrderGoodsListAdapter(mDatas, context)
        // The list's parent is passed only to build layout params; attachToRoot is false so that
        // the adapter adds the footer itself.
        adapter?.addFooterView(layoutInflater.inflate(R.layout.header_footer_line_gray_10dp, binding?.goodsList?.parent as ViewGroup, false))
        binding?.goodsList?.adapter = adapter
    }

}
