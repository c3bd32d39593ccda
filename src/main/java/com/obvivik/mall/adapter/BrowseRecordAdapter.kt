/*
 * Shows browse-history rows. Each row has a check box, a centre-cropped picture with a gray
 * placeholder, a name and a "¥" price.
 */
package com.obvivik.mall.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.BrowseRecordEntity

/**
 * 浏览记录：勾选框、图片、名称、价格
 */
class BrowseRecordAdapter(data: List<BrowseRecordEntity.Record>) : BaseAdapter<BrowseRecordEntity.Record>(R.layout.item_my_goods, data) {

    override fun convert(helper: BaseViewHolder?, item: BrowseRecordEntity.Record?) {
        // A null item or a null check flag leaves the box unchecked.
        helper?.getView<CheckBox>(R.id.cb_check)?.isChecked = item?.check == true
        // tv_cancel is hidden on every row. Clicks on cb_check go to the adapter's item-child
        // click listener.
        helper?.setGone(R.id.tv_cancel, false)
                ?.setText(R.id.tv_goods_name, item?.goods_name)
                ?.setText(R.id.tv_goods_price, "¥${item?.goods_price}")
                ?.addOnClickListener(R.id.cb_check)
        ImageLoader.with(mContext).load(item?.goods_img).centerCrop().placeholder(R.color.gray_default)
                .into(helper?.getView<ImageView>(R.id.iv_goods)!!)
    }
}
