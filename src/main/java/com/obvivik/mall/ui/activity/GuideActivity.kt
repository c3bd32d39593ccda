/*
 * Shows a first-run guide of four full-screen fragment pages in a ViewPager and records in SPUtils
 * preferences that the guide has been shown. initView builds the fragment list once, and both the
 * adapter and the page listener read that same list. An indicator strip shows one dot for each
 * page except the last. Each page selection updates the dots, swaps the background image and
 * starts the animation of the fragment that was just selected.
 */
package com.obvivik.mall.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.SPUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.GuideBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.fragment.GuideFragment1
import com.obvivik.mall.ui.fragment.GuideFragment2
import com.obvivik.mall.ui.fragment.GuideFragment3
import com.obvivik.mall.ui.fragment.GuideFragment4

/**
 * 引导页
 */
class GuideActivity : BaseActivity<MvpPresenter, GuideBinding>() {


    /**
     * Four guide fragments, created in initView. The list's order sets page positions and the
     * indicator count.
     */
    private var fragments: MutableList<Fragment>? = null
    private var pagerAdapter: CommomViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flag is set before super.onCreate so it is already in place when
        // base-class setup runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        // The flag is saved as soon as the views are set up, so the guide counts as shown even if
        // the user leaves before the last page.
        SPUtils.getInstance().put(AppConstants.IntentKeys.guideShownKey(), true)

        this.fragments = mutableListOf()
        fragments?.add(GuideFragment1.newInstance())
        fragments?.add(GuideFragment2.newInstance())
        fragments?.add(GuideFragment3.newInstance())
        fragments?.add(GuideFragment4.newInstance())

        binding?.indicatorView?.setNoSelRes(R.mipmap.k_default)
        binding?.indicatorView?.setSelRes(R.mipmap.k_sel)
        binding?.indicatorView?.setIndicatorWidth(com.blankj.utilcode.util.SizeUtils.dp2px(26f))
        // Each indicator dot is 26dp square, converted to pixels for the current screen density.
        binding?.indicatorView?.setIndicatorHeight(com.blankj.utilcode.util.SizeUtils.dp2px(26f))
        // the last page has no indicator
        binding?.indicatorView?.setIndicatorsSize(fragments!!.size - 1)


        pagerAdapter = CommomViewPagerAdapter(supportFragmentManager, fragments!!)
        binding?.guidePager?.adapter = pagerAdapter
        // A limit of 3 with four pages keeps every fragment alive, so the listener below never
        // reaches a destroyed fragment.
        binding?.guidePager?.offscreenPageLimit = 3

        binding?.guidePager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With four fragments, positions 0 to 2 show the indicator with the matching dot
                // selected. Position 3 hides it, because it has no dot.
                if (position < fragments!!.size - 1) {
                    binding?.indicatorView?.visibility = View.VISIBLE
                    binding?.indicatorView?.setSelectIndex(position)
                } else {
                    binding?.indicatorView?.visibility = View.GONE
                }

                var fragment: Fragment? = null

                // Each position gets its own background behind the pager. Any other position
                // leaves the background unchanged.
                when (position) {
                    0 -> {
                        binding?.guideBackground?.setImageResource(R.mipmap.guide_bg1)
                    }
                    1 -> {
                        binding?.guideBackground?.setImageResource(R.mipmap.guide_bg2)
                    }

                    2 -> {
                        binding?.guideBackground?.setImageResource(R.mipmap.guide_bg3)
                    }

                    3 -> {
                        binding?.guideBackground?.setImageResource(R.color.white)
                    }

                    else -> {
                    }
                }

                // The position always comes from the adapter built on this list, so it stays
                // within range.
                fragment = fragments?.get(position)

                // Only the first three pages animate. The fourth fragment gets no call.
                when (fragment) {
                    is GuideFragment1 -> {
                        fragment.playAnimation()
                    }

                    is GuideFragment2 -> {
                        fragment.playAnimation()
                    }

                    is GuideFragment3 -> {
                        fragment.playAnimation()
                    }

                }

            }

        })
    }

    override fun initImmersionBar() {
    }
}
