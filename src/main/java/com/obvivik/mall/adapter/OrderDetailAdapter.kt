/*
 * Shows order goods of several kinds in one RecyclerView and picks a layout for each item through
 * provider classes. Each IGoodsDetail reports its view type via type(), and the registered
 * provider with that view type binds the row.
 */
package com.obvivik.mall.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.obvivik.mall.adapter.provider.order.LcProvider
import com.obvivik.mall.adapter.provider.order.MzProvider
import com.obvivik.mall.adapter.provider.order.ZpProvider
import com.obvivik.mall.adapter.provider.order.DpProvider
import com.obvivik.mall.adapter.provider.order.TcProvider
import com.obvivik.mall.entity.order.IGoodsDetail

class OrderDetailAdapter(orderDatas: List<IGoodsDetail>, private val context: Context?): MultipleItemRvAdapter<IGoodsDetail, BaseViewHolder>(orderDatas) {

     /**
      * finishInitialize sets up the provider delegate and calls registerItemProvider. context is a
      * constructor property, so it is already assigned when this init block runs and the providers
      * receive it.
      */
     init {
         finishInitialize()
     }
    protected fun getGoodsType(item: IGoodsDetail): Int {
        return item.type()
    }

    override fun getViewType(t: IGoodsDetail?): Int {
        return getGoodsType(t!!)
    }

    override fun registerItemProvider() {
        mProviderDelegate?.registerProvider(ZpProvider())
        mProviderDelegate?.registerProvider(MzProvider())
        mProviderDelegate?.registerProvider(DpProvider(context))
        mProviderDelegate?.registerProvider(LcProvider(context))
        mProviderDelegate?.registerProvider(TcProvider())
    }
}
