/*
 * Shows the user's saved goods in four pages, one MyCollectFragment per goods type, under a tab
 * indicator. titles and keys are matched by index: "全部" passes null and the other tabs pass "0",
 * "1" and "2" to their fragments. The activity loads nothing itself, so inject is empty and no
 * presenter is set up. The indicator and the pager are kept in step both ways: tapping a title
 * moves the pager, and swiping the pager moves the indicator.
 */
package com.obvivik.mall.ui.activity

import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.CollectBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.fragment.MyCollectFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的收藏：按商品类型分页签（全部、处方药、甲类OTC、乙类OTC）
 */
class MyCollectGoodsActivity : BaseActivity<MvpPresenter, CollectBinding>() {

    private val titles = arrayOf("全部", "处方药", "甲类OTC", "乙类OTC")
    /**
     * Must keep the same length and order as titles, because pager page i and tab i both come from
     * index i.
     */
    private val keys = arrayOf(null, "0", "1", "2")

    override fun getLayoutId(): Int = R.layout.activity_my_collect_goods

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        val fragments = keys.map { MyCollectFragment.newInstance(it) as Fragment }.toMutableList()
        binding?.viewPager?.adapter = CommomViewPagerAdapter(supportFragmentManager, fragments)
        // Keeps all four pages alive, so switching tabs does not rebuild them.
        binding?.viewPager?.offscreenPageLimit = titles.size
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.setNormalColor(Color.parseColor("#6A6E75"))
                title.setSelectedColor(ContextCompat.getColor(this@MyCollectGoodsActivity, R.color.colorPrimary))
                title.text = titles[index]
                // Jumps straight to the page without the slide animation.
                title.setOnClickListener { binding?.viewPager?.setCurrentItem(index, false) }
                return title
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth set below, 23dp, instead of
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(this@MyCollectGoodsActivity, R.color.colorPrimary))
                indicator.lineWidth = SizeUtils.dp2px(23f).toFloat()
                return indicator
            }
        }
        binding?.magicIndicator?.navigator = navigator
        // Binds the indicator to the pager so swipes move the tab line and the selection.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)
    }
}
