/*
 * Opens the goods detail screen for a tapped flash-sale card. It does not use the adapter argument
 * passed with the click. Instead it looks the item up in the FlashSaleAdapter given at
 * construction and sends its goodsInfoId under the shared goods-id key.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.AppConstants
import com.obvivik.mall.entity.home.HomeFlashSaleEntity
import com.obvivik.mall.ui.activity.GoodsDetailActivity

internal class ItemClickListener(private val adapter: HomeFlashSaleProvider.FlashSaleAdapter,
                                 private val provider: HomeFlashSaleProvider,
                                 private val holder: BaseViewHolder?,
                                 private val entity: HomeFlashSaleEntity?) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        val intent = Intent(provider.mContext, GoodsDetailActivity::class.java)
        intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(),
                (this.adapter.getItem(position) as HomeFlashSaleEntity.DailyBuy?)?.goodsInfoId)
        // setFlags replaces any earlier flags; NEW_TASK lets the start work when the provider's
        // context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        provider.mContext.startActivity(intent)
    }
}
