/*
 * A ScrollView that shares vertical drags with an outer view two levels up, which its own comment
 * names as a refresh handler. On press it asks that grandparent not to intercept, so the scroll
 * view gets the gesture. On a downward move while already at the top, it lifts that request so the
 * outer view can take the pull. On release it asks again, and onScrollChanged keeps the top offset
 * it checks.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class ItemScrollView : ScrollView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var oldY: Float = 0f
    private var scrollTop: Int = 0

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Needs a parent and a grandparent while touched; the request goes to the
                // grandparent.
                parent.parent.requestDisallowInterceptTouchEvent(true)
                //记录按下时的y坐标
                oldY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                //求出本次移动的距离
                val difY = ev.y - oldY
                //处于顶部时的下拉滑动事件交给刷新事件处理
                if (difY > 0 && scrollTop == 0) {
                    parent.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        // The vertical offset is saved so onTouchEvent can tell when the content is at its top,
        // which is offset 0.
        scrollTop = t
        super.onScrollChanged(l, t, oldl, oldt)
    }
}
