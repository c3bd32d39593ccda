/*
 * Base RelativeLayout for data-bound custom views: construction inflates layoutId into this view,
 * applies screen adaptation outside the layout editor, then calls init; destory unbinds.
 */
package com.obvivik.mall.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

abstract class BaseRelativeLayout<D : ViewDataBinding> : RelativeLayout {

    protected var mBinding: D? = null

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // layoutId and init are used here, before the subclass's own property initializers have
        // run, so neither may rely on subclass fields.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
        if (!isInEditMode) {
            com.yatoooon.screenadaptation.ScreenAdapterTools.getInstance().loadView(mBinding?.root)
        }
        init(attrs, defStyleAttr)
    }

    protected abstract fun init(attrs: AttributeSet?, defStyleAttr: Int)

    protected abstract val layoutId: Int

    fun destory() {
        mBinding?.unbind()
    }
}
