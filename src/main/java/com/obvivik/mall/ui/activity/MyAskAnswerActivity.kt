/*
 * Shows three swipeable pages of MyAskAnswerFragment, each built with a different string argument,
 * under a tab strip drawn by MagicIndicator. initView fills the fragment list and hands it to the
 * pager adapter. It then builds a CommonNavigator whose adapter supplies one title view per entry
 * in titles and a single line indicator, and ViewPagerHelper.bind keeps the strip and pager in
 * step. Titles and fragments are matched only by position. The askIcon view opens
 * CreateAskAnswerActivity.
 */
package com.obvivik.mall.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.AskActivityBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.fragment.MyAskAnswerFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyAskAnswerActivity : BaseActivity<MvpPresenter, AskActivityBinding>() {



    /**
     * Tab labels by index; entry i labels the fragment added i-th in initView, so both must keep
     * the same length and order.
     */
    private val titles: Array<String> = arrayOf("全部","待回复", "已回复")
    private var pagerAdapter: CommomViewPagerAdapter? = null
    private var fragments: MutableList<Fragment>? = null

    override fun inject(component: ActivityComponent?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_ask_answer
    }

    override fun initView() {


        fragments = mutableListOf()

        // Arguments go in order "0", "2", "1", so the second tab gets "2" and the third gets "1";
        // keep each pairing when reordering tabs.
        fragments?.add(MyAskAnswerFragment.newInstance("0"))
        fragments?.add(MyAskAnswerFragment.newInstance("2"))
        fragments?.add(MyAskAnswerFragment.newInstance("1"))

        // The non-null assertion holds because fragments was assigned just above.
        pagerAdapter = CommomViewPagerAdapter(supportFragmentManager,fragments!!)
        binding?.askPager?.adapter = pagerAdapter
        // With three pages and a limit of 3, every page stays alive, so no fragment is rebuilt
        // while switching tabs.
        binding?.askPager?.offscreenPageLimit = titles.size
        val commonNavi = CommonNavigator(applicationContext)

        with(commonNavi){

            // Adjust mode with each title weighted 1.0 splits the strip width equally, giving each
            // of the three tabs a third.
            setAdjustMode(true)
            adapter = object : CommonNavigatorAdapter(){

                override fun getTitleWeight(context: Context?, index: Int): Float {
                    return 1.0f
                }

                override fun getCount(): Int {
                    // The tab count comes from titles, not fragments, so a longer titles array
                    // would create a tab with no page behind it.
                    return titles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(applicationContext)
                    with(indicator){

                        // MODE_EXACTLY draws the line at the fixed 23dp width set below, not the
                        // width of the title text.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                        lineWidth = SizeUtils.dp2px(23f).toFloat()
                        lineHeight = SizeUtils.dp2px(3f).toFloat()
                    }
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val title = ColorTransitionPagerTitleView(applicationContext)
                    with(title){

                        setNormalColor(Color.parseColor("#6A6E75"))
                        setSelectedColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                        textSize = 15f
                        setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                        text = titles[index]
                        setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Changing the pager page is enough here, because the binding
                                // below then moves the indicator to match.
                                binding?.askPager?.currentItem = index
                            }

                        })
                    }
                    return title
                }

            }

        }

        binding?.magicIndicator?.navigator = commonNavi
        // Forwards the pager's scroll and selection callbacks to the indicator so the line and
        // title colors follow swipes.
        ViewPagerHelper.bind(binding?.magicIndicator, binding?.askPager)

        binding?.askIcon?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                startActivity(Intent(this@MyAskAnswerActivity,CreateAskAnswerActivity::class.java))
            }

        })
    }
}
