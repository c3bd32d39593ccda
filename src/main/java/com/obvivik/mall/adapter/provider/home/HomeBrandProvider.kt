/*
 * Fills the brand row with one tappable label per entry from EntityFactory.Holder.homeBrands().
 * Each label opens SearchWithIdActivity with that brand's id as brandID and its name as title.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.mask.EntityFactory
import com.obvivik.mall.ui.activity.SearchWithIdActivity

/**
 * 品牌：点击打开该品牌的商品列表
 */
class HomeBrandProvider : BaseItemProvider<Any, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_home_brand

    override fun viewType(): Int = IHomeEntity.BRAND

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        val brands = helper?.getView<LinearLayout>(R.id.ll_brands) ?: return
        // The holder may be recycled, so the old labels are cleared first; without this every bind
        // would append another full set of brands.
        brands.removeAllViews()
        for ((id, name) in EntityFactory.Holder.homeBrands()) {
            val brand = TextView(mContext)
            brand.text = name
            brand.gravity = Gravity.CENTER
            // Padding values are pixels: 24 above and 24 below.
            brand.setPadding(0, 24, 0, 24)
            brand.setOnClickListener {
                val intent = Intent(mContext, SearchWithIdActivity::class.java)
                intent.putExtra("brandID", id)
                intent.putExtra("title", name)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
            // Zero width with weight 1 splits the row evenly, so four brands each take a quarter
            // of the width.
            brands.addView(brand, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
