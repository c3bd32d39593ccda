/*
 * Hosts the two login pages in a ViewPager, with a tab indicator built from the titles array. The
 * pager adapter, the navigator adapter and ViewPagerHelper all rely on the same order. Page 0 is
 * LoginFragment.newInstance(true) under the first title, and page 1 is newInstance(false) under
 * the second.
 */
package com.obvivik.mall.ui.activity.login

import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.LoginActivityBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.fragment.login.LoginFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 登录：短信登录 / 密码登录 两页
 */
class LoginActivity : BaseActivity<MvpPresenter, LoginActivityBinding>() {

    /**
     * The tab count comes from this array, so it must have as many entries as there are pager
     * fragments.
     */
    private val titles = arrayOf("短信登录", "密码登录")

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    /**
     * Nothing to inject: each page injects its own presenter.
     */
    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        val fragments = mutableListOf<Fragment>(LoginFragment.newInstance(true), LoginFragment.newInstance(false))
        binding?.loginPager?.adapter = CommomViewPagerAdapter(supportFragmentManager, fragments)

        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the indicator's width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(this@LoginActivity)
                // Each title fades between this grey and the primary color as the pager scrolls
                // toward or away from it.
                titleView.normalColor = Color.parseColor("#6A6E75")
                titleView.selectedColor = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
                titleView.text = titles[index]
                // Tapping a title jumps to its page without animation.
                titleView.setOnClickListener { binding?.loginPager?.setCurrentItem(index, false) }
                return titleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(this@LoginActivity)
                // Exactly mode draws an underline of fixed size, 23dp wide and 3dp high, instead
                // of matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(23f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.setColors(ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary))
                return indicator
            }
        }
        binding?.magicIndicator?.navigator = navigator
        // Forwards pager scrolls and page changes to the indicator, so swiping moves the underline
        // and the title colors.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.loginPager)

        binding?.closeIcon?.setOnClickListener { finish() }
    }
}
