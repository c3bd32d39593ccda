/*
 * Keeps two stacked pages and hides the second child as soon as inflation finishes, so only the
 * first one shows.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Two pages on top of each other: the first child (goods) shows while CLOSE, the second (details)
 * while OPEN. Nothing in the app opens it, so it stays CLOSE.
 */
class SlideDetailsLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class Status { CLOSE, OPEN }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With fewer than two children getChildAt(1) is null and nothing changes.
        getChildAt(1)?.visibility = View.GONE
    }
}
