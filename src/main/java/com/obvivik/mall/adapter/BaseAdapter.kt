package com.obvivik.mall.adapter

import android.support.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The app's list adapter: one row layout, rows bound in convert through the plain BaseViewHolder.
 */
abstract class BaseAdapter<T>(@LayoutRes layoutResId: Int, data: List<T>?) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
