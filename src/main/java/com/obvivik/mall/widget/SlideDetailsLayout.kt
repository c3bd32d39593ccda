package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Two pages on top of each other: the first child (goods) while CLOSE, the second (details)
 * while OPEN.
 */
class SlideDetailsLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    enum class Status { CLOSE, OPEN }

    var status = Status.CLOSE
        private set

    private var listener: ((Status) -> Unit)? = null

    fun setOnSlideDetailsListener(listener: ((Status) -> Unit)?) {
        this.listener = listener
    }

    fun open() = show(Status.OPEN)

    fun close() = show(Status.CLOSE)

    private fun show(status: Status) {
        if (this.status == status) return
        this.status = status
        showPage()
        listener?.invoke(status)
    }

    private fun showPage() {
        getChildAt(0)?.visibility = if (status == Status.CLOSE) View.VISIBLE else View.GONE
        getChildAt(1)?.visibility = if (status == Status.OPEN) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        showPage()
    }
}
