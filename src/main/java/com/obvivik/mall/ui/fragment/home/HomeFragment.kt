/*
 * Builds the home screen: a two-page ViewPager of child list fragments under a top search bar and
 * a tab indicator, drawn beneath a transparent status bar. initView creates the pages, binds the
 * MagicIndicator navigator to the pager, and sends clicks on the classify, search, scan and
 * message views to onClick. When a page is selected, that BaseHomeChildListFragment decides
 * whether the top bar uses the primary color or a color it reports. A MessageRedTipEvent shows or
 * hides the unread-message tip, and refreshCurrentFragment refreshes whichever page is showing.
 */
package com.obvivik.mall.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.adapter.HomeNavigatorTitleView
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.HomeFragmentBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.home.HomeTabEntity
import com.obvivik.mall.model.MessageRedTipEvent
import com.obvivik.mall.ui.activity.MessageActivity
import com.obvivik.mall.ui.activity.SearchActivity
import com.obvivik.mall.ui.dialog.HomeTabClassifyPop

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>首页</p>
 */
class HomeFragment : BaseFragment<MvpPresenter, HomeFragmentBinding>(), View.OnClickListener {
    /**
     * Filled in initView; each index is a pager position and must line up with titles.
     */
    private var fragments: MutableList<Fragment>? = null
    private var pagerAdapter: CommomViewPagerAdapter? = null
    /**
     * The two entries set the tab count and the offscreen page limit.
     */
    private val titles = arrayOf("首页", "男科")
    /**
     * Looked up in onCreateView and switched by updateMessageS.
     */
    private var messageRedTip: TextView? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun isImmersionEnabled(): Boolean {
        return true
    }

    // the message red tip follows MessageRedTipEvent
    override fun useEventBus(): Boolean = true

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        immersionBar = ImmersionBar.with(this)
        // Content draws under a transparent status bar with light icons, so initView adds the
        // status bar height to the search bar's top padding.
        immersionBar?.fitsSystemWindowsInt(false, ContextCompat.getColor(context!!, R.color.tran))
                ?.statusBarDarkFont(false)
                ?.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun inject(component: ActivityComponent?) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates getLayoutId; the tip is then found by id on that root view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        messageRedTip = rootView?.findViewById(R.id.tv_message_redtip)
        return rootView
    }


    override fun initView() {
        //搜索布局padding
        val toSpace = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        // For example, at density 3 with a 72px status bar, the top padding is 72 + 36 = 108px,
        // while left and right get 12dp and 10dp.
        binding?.topSearchLayout?.setPadding(SizeUtils.dp2px(12.0f), toSpace + SizeUtils.dp2px(12.0f), SizeUtils.dp2px(10.0f), 0)
        binding?.searchLayout?.alpha = 0.9f
        fragments = ArrayList()
        // With two titles the limit is 1, so the unselected page stays alive and keeps its state.
        binding?.vpHome?.offscreenPageLimit = titles.size - 1
        fragments?.run {
            // This add order must match titles: position 0 is the home page and position 1 is the
            // andrology page.
            add(HomeChildFragment.newInstance())
            add(AndrologyFragment.newInstance())
            pagerAdapter = CommomViewPagerAdapter(childFragmentManager, this)
            binding?.vpHome?.adapter = pagerAdapter
            binding?.vpHome?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // The cast requires every page to extend BaseHomeChildListFragment, or
                    // selecting that page throws ClassCastException.
                    val baseFragment = fragments?.get(position) as BaseHomeChildListFragment
                    if (baseFragment.isStatusBarFixed()) {
                        setStatusBarColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                    } else {
                        // A null color leaves the current background unchanged, because
                        // setStatusBarColor ignores null.
                        setStatusBarColor(baseFragment.getStatusBarColor())
                    }
                }

            })
            //设置导航COMMON
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                    val simplePagerTitleView = HomeNavigatorTitleView(this@HomeFragment.context)
                    // Normal and selected are both white, so color alone does not mark the current
                    // tab; the line indicator does.
                    simplePagerTitleView.normalColor = Color.WHITE
                    simplePagerTitleView.selectedColor = Color.WHITE
                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.setPadding(SizeUtils.dp2px(20.0f), 0, SizeUtils.dp2px(20.0f), 0)
                    simplePagerTitleView.text = titles[position]
                    simplePagerTitleView.setOnClickListener {
                        // Passing false jumps straight to the page with no scroll animation.
                        binding?.vpHome?.setCurrentItem(position, false)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(this@HomeFragment.context)
                    // MODE_EXACTLY draws a fixed line width of 17dp instead of matching the title
                    // width, and the very large radius fully rounds its ends.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.setColors(Color.WHITE)
                    linePagerIndicator.roundRadius = 9999f
                    linePagerIndicator.lineWidth = SizeUtils.dp2px(17.0f).toFloat()
                    return linePagerIndicator
                }
            }
            binding?.magicIndicator?.navigator = commonNavigator
            // Keeps the indicator's selection and scroll offset in step with the pager in both
            // directions.
            ViewPagerHelper.bind(binding?.magicIndicator, binding?.vpHome)
            binding?.ivClassify?.setOnClickListener(this@HomeFragment)
            binding?.searchLayout?.setOnClickListener(this@HomeFragment)
            binding?.scanLayout?.setOnClickListener(this@HomeFragment)
            binding?.msgLayout?.setOnClickListener(this@HomeFragment)
        }
    }

    override fun onClick(v: View?) {
        // An id with no matching branch is ignored.
        when (v?.id) {
            R.id.iv_classify -> {
                showClassifyPop()
            }
            R.id.rl_search -> {
                val intent = Intent(context, SearchActivity::class.java)
                // The intent is started from a fragment context that may not be an activity, so it
                // also carries the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.ll_scan -> {
                // Scanning is not wired up; it shows a short toast and opens nothing.
                ToastUtils.showShort("敬请期待")
            }
            R.id.ll_msg -> {
                // Sends false to every MessageRedTipEvent subscriber, so other screens clear their
                // tips too, and this view is also hidden directly.
                org.greenrobot.eventbus.EventBus.getDefault().post(MessageRedTipEvent(false))
                navigateTo(MessageActivity::class.java)
                binding?.tvMessageRedtip?.visibility = View.GONE
            }
        }
    }

    /**
     * 显示分类弹窗
     */
    fun showClassifyPop() {
        // Throws if the fragment is no longer attached to an activity.
        val classifyPop = HomeTabClassifyPop(activity!!)
        classifyPop.cornerRadius = SizeUtils.dp2px(8.0f)
        classifyPop.setOnTabSelectListener(object : HomeTabClassifyPop.OnTabSelectListener {
            override fun onTabSelected(position: Int?, tabEntity: HomeTabEntity?) {
                // The popup's position is used directly as a pager index; a null position throws.
                binding?.vpHome?.setCurrentItem(position!!, false)
            }
        })
        // Anchors the popup to the top search layout.
        classifyPop.show(binding?.topSearchLayout)
    }

    /**
     * Paints the search area and the tab bar the same color so they read as one block under the
     * transparent status bar.
     */
    fun setStatusBarColor(color: Int?) {
        color?.run {
            binding?.topSearchLayout?.setBackgroundColor(this)
            binding?.tabLayout?.setBackgroundColor(this)
        }
    }

    /**
     * 刷新当前的fragment
     */
    fun refreshCurrentFragment() {
        var currentItem = 0
        // Falls back to page 0 when the binding or the pager is not available.
        currentItem = if (binding != null && binding?.vpHome != null) binding?.vpHome?.currentItem!! else 0
        // Assumes currentItem is a valid index into fragments, which holds while both lists have
        // two entries.
        var fragment: Fragment? = if (fragments != null) fragments?.get(currentItem) else null
        if (fragment != null && fragment is BaseHomeChildListFragment) {
            // Pages that are not BaseHomeChildListFragment are skipped silently.
            fragment.refresh()
        }
    }

    // 消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMessageS(status: MessageRedTipEvent) {
        // Runs on the main thread, as subscribed; a null status throws.
        if (status.status!!) {
            messageRedTip?.visibility = View.VISIBLE
        } else {
            messageRedTip?.visibility = View.GONE
        }
    }
}
