/*
 * The tabs are built in code, one centred, equal-width TextView per title, and a tab's child index
 * is its position. selectTab keeps currentTab and the text colours in step and calls the listener
 * every time, even when the position is already current.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.obvivik.mall.R

/**
 * Bottom bar of the main screen with the four tabs home, category, cart and mine. The selected
 * tab is marked and reported to the listener, whether it was tapped or set with selectTab.
 */
class HomeBottomTabBar : LinearLayout {

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        for (i in TITLES.indices) {
            val tab = TextView(getContext())
            tab.text = TITLES[i]
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { selectTab(i) }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // Marks HOME at construction; no listener can be set yet, so this first selection is never
        // reported.
        markTabs()
    }

    var currentTab = HOME
        private set

    private var listener: OnTabSelectedListener? = null

    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * The position is expected to be one of the companion constants; any other value leaves every
     * tab unmarked but is still stored and reported.
     */
    fun selectTab(position: Int) {
        currentTab = position
        markTabs()
        listener?.onTabSelected(position)
    }

    private fun markTabs() {
        for (i in 0 until childCount) {
            val color = if (i == currentTab) R.color.colorPrimary else R.color.gray_6A6E75
            (getChildAt(i) as TextView).setTextColor(ContextCompat.getColor(context, color))
        }
    }

    companion object {
        /**
         * These values equal the child indexes, in the order of TITLES.
         */
        const val HOME = 0
        const val CLASSIFY = 1
        const val CART = 2
        const val MINE = 3

        private val TITLES = arrayOf("首页", "分类", "购物车", "我的")
    }
}
