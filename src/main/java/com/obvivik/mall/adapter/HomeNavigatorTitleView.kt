/*
 * A home-page channel title that the selection state turns bold or regular.
 */
package com.obvivik.mall.adapter

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 首页频道标题：颜色随滑动渐变，选中的频道加粗
 */
class HomeNavigatorTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    /**
     * super applies the selected colour first, then the font is set to bold.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * super restores the normal colour, then the font goes back to regular weight.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
