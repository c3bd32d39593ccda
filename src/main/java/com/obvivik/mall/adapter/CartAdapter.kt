/*
 * A cart list with several row types. Each ICart's itemType selects the provider registered for
 * that type.
 */
package com.obvivik.mall.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obvivik.mall.adapter.provider.cart.CartGroupProvider
import com.obvivik.mall.adapter.provider.cart.CartSingleProvider
import com.obvivik.mall.adapter.provider.cart.RecommendGridProvider
import com.obvivik.mall.adapter.provider.cart.RecommendTextProvider
import com.obvivik.mall.adapter.provider.cart.ZsCartProvider
import com.obvivik.mall.entity.cart.ICart

/**
 * 购物车：赠品、单品、套餐、推荐标题和推荐商品，各由一个 provider 绑定
 */
class CartAdapter(cartDatas: List<ICart>, private val context: Context?) : MultipleItemRvAdapter<ICart, BaseViewHolder>(cartDatas) {

    /**
     * finishInitialize calls registerItemProvider. It can use context here because constructor
     * vals are assigned before init blocks run.
     */
    init {
        finishInitialize()
    }

    override fun getViewType(t: ICart?): Int {
        // Throws on a null item. The value must match the view type of one registered provider, or
        // the row has no binder.
        return t!!.itemType
    }

    /**
     * Registers exactly one provider for each cart row type: gift, single goods, bundle,
     * recommendation title and recommendation goods.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ZsCartProvider(context))
        mProviderDelegate.registerProvider(CartSingleProvider(context))
        mProviderDelegate.registerProvider(CartGroupProvider(context))
        mProviderDelegate.registerProvider(RecommendTextProvider())
        mProviderDelegate.registerProvider(RecommendGridProvider(context))
    }
}
