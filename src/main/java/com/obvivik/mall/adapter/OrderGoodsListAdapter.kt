/*
 * Lists cart goods for an order with three providers, each given the context. Each ICart item is
 * bound by the provider whose view type matches the item's itemType.
 */
package com.obvivik.mall.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obvivik.mall.adapter.provider.cart.GoodsGroupProvider
import com.obvivik.mall.adapter.provider.cart.GoodsSingleProvider
import com.obvivik.mall.adapter.provider.cart.ZsGoodsProvider
import com.obvivik.mall.entity.cart.ICart

class OrderGoodsListAdapter(cartDatas: List<ICart>, private val context: Context?) : MultipleItemRvAdapter<ICart, BaseViewHolder>(cartDatas) {

    override fun getViewType(t: ICart?): Int {
        return getCartItemType(t!!)
    }


     /**
      * This must run during construction, because it builds mProviderDelegate and registers the
      * providers, and registerItemProvider uses mProviderDelegate without a null check.
      */
     init {
         finishInitialize()
     }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(ZsGoodsProvider(context))
        mProviderDelegate.registerProvider(GoodsSingleProvider(context))
        mProviderDelegate.registerProvider(GoodsGroupProvider(context))
    }

    /**
     * Returns itemType unchanged; a null item fails at the !! in getViewType.
     */
    protected fun getCartItemType(item: ICart):Int{
        return item.itemType
    }
}
