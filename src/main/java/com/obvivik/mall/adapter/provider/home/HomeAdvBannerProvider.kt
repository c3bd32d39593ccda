/*
 * Binds a home advertising row. The entity's adCode is loaded as the image, and tapping the image
 * opens GoodsDetailActivity with the entity's goodsInfoId under the key from AppConstants.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.AppConstants
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeAdvBannerEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.ui.activity.GoodsDetailActivity

/**
 * 首页广告图：点击打开对应商品
 */
class HomeAdvBannerProvider : BaseItemProvider<Any, BaseViewHolder>() {

    override fun layout(): Int = R.layout.item_home_adv

    override fun viewType(): Int = IHomeEntity.HOME_ADV_BANNER

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        // The cast relies on the adapter routing only HOME_ADV_BANNER rows here. A null row passes
        // the cast and yields a null adCode and a null id.
        val entity = data as HomeAdvBannerEntity?
        val image = helper?.getView<ImageView>(R.id.iv_adv) ?: return
        ImageLoader.with(mContext).load(entity?.adCode).placeholder(R.color.gray_default).centerCrop().into(image)
        image.setOnClickListener {
            val intent = Intent(mContext, GoodsDetailActivity::class.java)
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), entity?.goodsInfoId)
            // Needed because mContext need not be an Activity, and starting an activity from any
            // other context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }
}
