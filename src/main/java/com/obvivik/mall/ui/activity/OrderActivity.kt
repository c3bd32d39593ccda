/*
 * Hosts a paged list of orders, one OrderFragment per order status, under a tab strip. initView
 * builds the five fragments in the same order as statusTitles, so page index and tab index refer
 * to the same status. A CommonNavigator turns statusTitles into clickable tabs with a line
 * indicator. ViewPagerHelper keeps the tabs and the pager in step. The page shown first comes from
 * the intent's "position" extra.
 */
package com.obvivik.mall.ui.activity

import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.OrderBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.order.OrderEntity
import com.obvivik.mall.ui.fragment.OrderFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Uses the base MvpPresenter and injects nothing, so all the data work happens inside the
 * fragments.
 */
class OrderActivity : BaseActivity<MvpPresenter, OrderBinding>() {

    /**
     * Index i must match statusTitles[i]; for example, index 1 holds the wait-pay fragment under
     * "待付款".
     */
    private var fragments: MutableList<Fragment>? = null// 订单状态fragment
    private var selectedPosition = 0// 选中位置
    private var pagerAdapter: CommomViewPagerAdapter? = null// viewpager适配器
    /**
     * The tab count comes from this array, so it must stay the same length as fragments.
     */
    private val statusTitles = arrayOf(//各个状态标题
            "全部",
            "待付款",
            "待发货",
            "已发货",
            "已完成"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        // Defaults to 0, the "all" tab, when the extra is missing.
        selectedPosition = intent?.getIntExtra("position", 0)!!

        fragments = mutableListOf()
        fragments?.add(OrderFragment.newInstance(OrderEntity.ORDER_STATUS_ALL))
        fragments?.add(OrderFragment.newInstance(OrderEntity.ORDER_STATUS_WAIT_PAY))
        fragments?.add(OrderFragment.newInstance(OrderEntity.ORDER_STATUS_WAIT_SEND))
        fragments?.add(OrderFragment.newInstance(OrderEntity.ORDER_STATUS_WAIT_TAKE))
        fragments?.add(OrderFragment.newInstance(OrderEntity.ORDER_STATUS_FINISH))

        pagerAdapter = CommomViewPagerAdapter(
                supportFragmentManager, fragments!!)
        binding?.viewPager?.adapter = pagerAdapter
        // Setting the limit to the page count, 5, keeps every status fragment alive while the user
        // swipes.
        binding?.viewPager?.offscreenPageLimit = fragments!!.size

        val commonNavigator: CommonNavigator = CommonNavigator(this@OrderActivity.applicationContext)
        // Adjust mode together with the equal weight from getTitleWeight splits the strip width
        // evenly across the five tabs.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return statusTitles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val cttv = ColorTransitionPagerTitleView(this@OrderActivity.applicationContext)
                cttv.apply {
                    normalColor = Color.parseColor("#6A6E75")
                    selectedColor = ContextCompat.getColor(this@OrderActivity.applicationContext, R.color.colorPrimary)
                    setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                    text = statusTitles[index]
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Tapping a tab moves the pager, and the pager's scroll events then
                            // move the indicator through the binding below.
                            binding?.viewPager?.currentItem = index
                        }
                    })
                }
                return cttv
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(this@OrderActivity.applicationContext)
                // MODE_EXACTLY makes the indicator use lineWidth, 23dp, rather than the tab's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The radius is far larger than the 3dp line height, so the line's ends are fully
                // rounded.
                indicator.roundRadius = 9999f
                indicator.setColors(ContextCompat.getColor(this@OrderActivity.applicationContext, R.color.colorPrimary))
                indicator.lineWidth = SizeUtils.dp2px(23f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                return indicator
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }
        }
        binding?.magicIndicator?.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so the tabs follow
        // both swipes and tab taps.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.viewPager)

        // Runs after the bind so the indicator starts on the same tab. The change is not animated,
        // and ViewPager clamps an out-of-range position into 0..4.
        binding?.viewPager?.setCurrentItem(selectedPosition, false)
    }
}
