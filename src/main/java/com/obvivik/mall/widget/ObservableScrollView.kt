/*
 * Forwards every scroll change to one optional listener after ScrollView's own handling, passing
 * itself so one listener can serve several views.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that reports each scroll change to its listener.
 */
class ObservableScrollView : ScrollView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var listener: OnScrollChangedListener? = null

    fun interface OnScrollChangedListener {
        fun onScrollChanged(who: ObservableScrollView, l: Int, t: Int, oldl: Int, oldt: Int)
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
        this.listener = listener
    }

    /**
     * Called for each change of scroll position, including scrollTo calls; l and t are the new
     * offsets, oldl and oldt the previous ones.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
