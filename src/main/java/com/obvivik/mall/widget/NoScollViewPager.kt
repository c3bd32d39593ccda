/*
 * Returning false from both touch methods means the pager neither takes touches from its pages nor
 * handles drags, so children still get their own taps.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A ViewPager that does not swipe: pages change only through setCurrentItem.
 */
class NoScollViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
