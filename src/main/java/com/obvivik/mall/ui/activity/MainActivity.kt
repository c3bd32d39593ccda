/*
 * Hosts the four main tabs in a pager driven by the bottom tab bar, and checks for a new version
 * at start. Other pages switch tabs here by posting MainRefreshEvent, MessageEvent or
 * PersonRefreshEvent, which select the home, cart or mine tab on the bar. Because
 * shouldCloseOnEvent returns false, this activity stays alive when those pages first post a close
 * event. A version result opens UpgradeDialog, while errors and loading from the check are
 * ignored.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.app.Fragment
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CommomViewPagerAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.VersionCheckContract
import com.obvivik.mall.databinding.MainBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.MainActivityComponent
import com.obvivik.mall.di.module.MainActivityModule
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.model.MainRefreshEvent
import com.obvivik.mall.model.MessageEvent
import com.obvivik.mall.model.PersonRefreshEvent
import com.obvivik.mall.presenter.VersionPresenter
import com.obvivik.mall.ui.dialog.UpgradeDialog
import com.obvivik.mall.ui.fragment.CartFragment
import com.obvivik.mall.ui.fragment.ClassifyFragment
import com.obvivik.mall.ui.fragment.MineFragment
import com.obvivik.mall.ui.fragment.home.HomeFragment
import com.obvivik.mall.widget.HomeBottomTabBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页：首页、分类、购物车、我的四个tab；启动时检查新版本
 */
class MainActivity : BaseActivity<VersionPresenter, MainBinding>(), VersionCheckContract.View2 {

    /**
     * 各tab的页面，顺序同底部tab：首页、分类、购物车、我的
     */
    private val pages: MutableList<Fragment> = mutableListOf(HomeFragment.newInstance(),
            ClassifyFragment.newInstance(), CartFragment(), MineFragment.newInstance())

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun inject(component: ActivityComponent?) {
        MainActivityComponent.builder()
                .mainActivityModule(MainActivityModule(this))
                .appComponent(component)
                .build()
                .inject(this)
    }

    override fun initView() {
        binding?.mainPager?.adapter = CommomViewPagerAdapter(supportFragmentManager, pages)
        // 所有tab常驻
        binding?.mainPager?.offscreenPageLimit = pages.size
        // The bar's index is used directly as the pager position, so the pages list must stay in
        // bar order.
        binding?.homeTabBar?.setOnTabSelectedListener(HomeBottomTabBar.OnTabSelectedListener { showTab(it) })
        presenter.checkVersion()
    }

    private fun showTab(tab: Int) {
        // Passing false switches pages without the sliding animation.
        binding?.mainPager?.setCurrentItem(tab, false)
    }

    // 状态栏由各tab页面设置
    override fun initImmersionBar() {
    }

    // 关闭其它页面的事件不关闭主页
    override fun shouldCloseOnEvent(): Boolean {
        return false
    }

    /**
     * Runs on the main thread so the tab bar can be touched even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHome(event: MainRefreshEvent) {
        binding?.homeTabBar?.selectTab(HomeBottomTabBar.HOME)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showCart(event: MessageEvent) {
        binding?.homeTabBar?.selectTab(HomeBottomTabBar.CART)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMine(event: PersonRefreshEvent) {
        binding?.homeTabBar?.selectTab(HomeBottomTabBar.MINE)
    }

    override fun showVersion(version: VersionEntity?) {
        UpgradeDialog.newInstance(version).show(supportFragmentManager)
    }

    override fun showError(code: Int, msg: String?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
