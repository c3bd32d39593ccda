/*
 * Supplies the recommendation-text row of the cart list, with view type ICart.RECOMMEND_TEXT and
 * layout item_recommend_text; binding sets no view content from the item.
 */
package com.obvivik.mall.adapter.provider.cart

import android.util.Log
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.cart.CartRecommendTextEntity
import com.obvivik.mall.entity.cart.ICart

/**
 * 推荐文字item
 */
class RecommendTextProvider : BaseItemProvider<Any, BaseViewHolder>() {
    override fun viewType(): Int = ICart.RECOMMEND_TEXT

    override fun layout(): Int = R.layout.item_recommend_text

    override fun convert(helper: BaseViewHolder?, item: Any?, position: Int) {
        bindRecommendText(helper, item as CartRecommendTextEntity?, position)
    }

    fun bindRecommendText(helper: BaseViewHolder?, item: CartRecommendTextEntity?, position: Int) {
        // Only logs the item's itemType under the tag 购物车; a null item logs "null".
        Log.d("购物车", item?.itemType.toString())
    }
}
