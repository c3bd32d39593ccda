/*
 * Builds a CommonNavigator with one colour-transition title per entry of titles and a line
 * indicator, and makes the back view finish the hosting activity. The selected tab lives only in
 * the indicator: selectTab feeds it a page-selected event and a zero-offset scroll event as a
 * ViewPager would, so the bar follows the page without one. A tap both selects the tab and calls
 * the tab listener, while selectTab alone never calls it, so a page that syncs the bar from its
 * own scrolling does not get its own change reported back.
 */
package com.obvivik.mall.widget

import android.app.Activity
import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseLinearLayout
import com.obvivik.mall.databinding.GoodsDetailTitleBarBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Title bar of the goods detail: back, the section tabs (goods, instructions, details), search
 * and more. A tapped tab is selected and reported; selectTab follows the page's scrolling.
 */
class GoodsDetailTitleBar : BaseLinearLayout<GoodsDetailTitleBarBinding> {
    override val layoutId: Int
        get() = R.layout.titlebar_goods_detail

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The order fixes the tab indexes: 0, 1 and 2 are what the listener receives and what
     * selectTab expects.
     */
    private val titles = arrayOf("商品", "说明书", "详情")
    private var tabListener: ((Int) -> Unit)? = null

    init {
        mBinding?.back?.setOnClickListener { (context as? Activity)?.finish() }
        val navigator = CommonNavigator(context)
        // Adjust mode shares the bar width equally between the three titles.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                // Colours are resolved with the view's own context, not the context parameter the
                // navigator passes in.
                title.normalColor = ContextCompat.getColor(getContext(), R.color.gray_6A6E75)
                title.selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary)
                title.text = titles[index]
                title.setOnClickListener {
                    selectTab(index)
                    tabListener?.invoke(index)
                }
                return title
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at lineWidth, 20dp here, under each title whatever
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(2f).toFloat()
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                return indicator
            }
        }
        mBinding?.indicator?.navigator = navigator
        // The first tab starts marked; this does not call the tab listener.
        selectTab(0)
    }

    /**
     * Passing null removes the listener, after which taps only select the tab.
     */
    fun setOnTabClickListener(listener: ((Int) -> Unit)?) {
        tabListener = listener
    }

    fun selectTab(index: Int) {
        mBinding?.indicator?.onPageSelected(index)
        // An offset of 0 places the line fully under the given tab, e.g. selectTab(2) moves it
        // straight under the third title.
        mBinding?.indicator?.onPageScrolled(index, 0f, 0)
    }

    fun setOnSearchClickListener(listener: View.OnClickListener?) {
        mBinding?.search?.setOnClickListener(listener)
    }

    fun setOnMoreClickListener(listener: View.OnClickListener?) {
        mBinding?.moreLayout?.setOnClickListener(listener)
    }
}
