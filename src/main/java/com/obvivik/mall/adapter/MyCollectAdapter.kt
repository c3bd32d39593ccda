/*
 * Binds each followed product into the goods row layout: the checkbox is hidden, the name and a
 * ¥-prefixed price are set, and the cancel label is registered as a child click for the adapter's
 * child-click listener. The image loads center-cropped over a gray placeholder.
 */
package com.obvivik.mall.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.MyCollectEntity

/**
 * 收藏的商品：图片、名称、价格，"取消收藏"为子控件点击
 */
class MyCollectAdapter(data: List<MyCollectEntity.FollowList>) : BaseAdapter<MyCollectEntity.FollowList>(R.layout.item_my_goods, data) {

    override fun convert(helper: BaseViewHolder?, item: MyCollectEntity.FollowList?) {
        helper?.setGone(R.id.cb_check, false)
                ?.setText(R.id.tv_goods_name, item?.goods_name)
                ?.setText(R.id.tv_goods_price, "¥${item?.goods_price}")
                ?.addOnClickListener(R.id.tv_cancel)
        ImageLoader.with(mContext).load(item?.goods_img).centerCrop().placeholder(R.color.gray_default)
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
