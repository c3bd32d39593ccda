/*
 * Base for the home page's channel lists: a two-column RecyclerView over a multi-type adapter
 * whose row providers the subclasses extend, with pull-to-refresh, paged recommendations and a
 * back-to-top button. initView builds the list once through initData. Presenter results arrive in
 * showHome and showHomeRecommend and pass through two layers of open hooks to the subclass. The
 * header banner reports each page's colour, and the scroll listener switches the parent
 * HomeFragment between that colour and colorPrimary as the banner leaves or re-enters view.
 * loadingMore ties each load-more trigger to addRecommendData or showError.
 */
package com.obvivik.mall.ui.fragment.home

import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.xiaoneng.coreapi.ChatParamsBody
import cn.xiaoneng.uiapi.Ntalker
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.util.ProviderDelegate
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.provider.home.HeaderBannerProvider
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.HomeContract
import com.obvivik.mall.databinding.HomeBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.BaseHomeChildListFragmentComponent
import com.obvivik.mall.di.module.HomeModule
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.presenter.HomePresenter
import com.obvivik.mall.ui.activity.ActionGoodsListActivity
import com.obvivik.mall.ui.activity.CreateAskAnswerActivity
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import com.obvivik.mall.widget.HomeBottomTabBar
import permissions.dispatcher.PermissionRequest

/**
 * 首页频道列表基类：头部轮播、各行 provider、下拉刷新、推荐加载更多、回到顶部，
 * 以及 HomeFragment 读取的状态栏颜色。子类在 initData 里加载自己的数据。
 */
abstract class BaseHomeChildListFragment : BaseFragment<HomePresenter, HomeBinding>(), HomeContract.View2 {
    private var adapter: HomeAdapter? = null
    private var headerBannerProvider: HeaderBannerProvider? = null
    /**
     * Last banner colour recorded through updateStatusBarColor. It is handed back to the parent
     * when the banner scrolls into view again.
     */
    private var statusBarColor: Int? = null
    // True while the banner is scrolled out of sight; the top bar then keeps colorPrimary.
    private var statusBarFixed = false
    /**
     * True between a load-more trigger and its answer in addRecommendData or showError.
     */
    private var loadingMore = false

    override fun getLayoutId(): Int = R.layout.fragment_base_home_child_list

    override fun inject(applicationComponent: ActivityComponent?) {
        BaseHomeChildListFragmentComponent.builder()
                .activityComponent(applicationComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        initData()
    }

    /**
     * Builds the list once; refresh() calls it again, and the subclasses then reload their feed.
     */
    open fun initData() {
        // Later calls, such as the one from refresh(), return here, so the base attaches its
        // listeners and calls loadData only once.
        if (adapter != null) return
        val list = binding?.homeList ?: return
        // Creating the adapter already runs registerProviders through finishInitialize, so
        // headerBannerProvider is set from this point on.
        val homeAdapter = HomeAdapter()
        // Recommendations share a row two by two, every other row takes the full width. Set before
        // the adapter, which widens its own rows around this lookup.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, the rows banner, shortcut grid, rec A, rec B and rec C lay out as:
            // banner full width, grid full width, A and B side by side, and C alone on half a row.
            override fun getSpanSize(position: Int): Int =
                    if (homeAdapter.getItem(position) is HomeRecommendEntity.Data) 1 else 2
        }
        list.layoutManager = layoutManager
        list.adapter = homeAdapter
        // Subclasses that return false get no load-more footer at all.
        if (isLoadMoreEnabled()) {
            homeAdapter.setOnLoadMoreListener({
                loadingMore = true
                loadMore()
            }, list)
        }
        homeAdapter.setOnItemClickListener { _, _, position ->
            val item = homeAdapter.getItem(position)
            // Only recommendation rows react to row taps; other rows handle their own views
            // through child clicks.
            if (item is HomeRecommendEntity.Data) {
                val intent = Intent(context, GoodsDetailActivity::class.java)
                intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), item.goods_info_id)
                startActivity(intent)
            }
        }
        // The symptom grid and the shortcut row (SicknessProvider, ClassifyProvider); iv_2369 has no target.
        homeAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.ll_s_10, R.id.ll_classify ->
                    activity?.findViewById<HomeBottomTabBar>(R.id.home_tab_bar)?.selectTab(HomeBottomTabBar.CLASSIFY)
                R.id.ll_ask -> Ntalker.getBaseInstance().startChat(context, "", "", ChatParamsBody())
                R.id.iv_2369 -> {}
                else -> {
                    // Any other child view must be a TextView, or a ViewGroup whose second child
                    // is a TextView. Its text becomes the search word; for example, the text "abc"
                    // is sent as "APP-首页-abc".
                    val word = (view as? TextView ?: (view as ViewGroup).getChildAt(1) as TextView).text
                    startActivity(Intent(context, ActionGoodsListActivity::class.java).putExtra("KeyActionWord", "APP-首页-$word"))
                }
            }
        }
        binding?.askImage?.setOnClickListener { startActivity(Intent(context, CreateAskAnswerActivity::class.java)) }
        // Stored only after all listeners are attached; this assignment is what makes later
        // initData calls return early.
        adapter = homeAdapter
        binding?.topImage?.setOnClickListener { list.scrollToPosition(0) }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = layoutManager.findFirstVisibleItemPosition()
                // The back-to-top button shows from the third row on; it stays hidden while
                // position 0 or 1 is at the top.
                binding?.topImage?.visibility = if (first > 1) View.VISIBLE else View.GONE
                // The banner is position 0, so any scroll past it fixes the top bar. For example,
                // with first visible 1 the bar turns colorPrimary while the back-to-top button is
                // still hidden.
                val fixed = first > 0
                // Only a change of state reaches HomeFragment, not every scroll event.
                if (fixed != statusBarFixed) {
                    statusBarFixed = fixed
                    (parentFragment as? HomeFragment)?.setStatusBarColor(
                            if (fixed) ContextCompat.getColor(recyclerView.context, R.color.colorPrimary) else statusBarColor)
                }
            }
        })
        loadData()
    }

    /**
     * The base registers the header banner; the subclasses add their own rows after calling super.
     */
    open fun registerProviders(providerDelegate: ProviderDelegate) {
        // getHeaderEnabled chooses the banner style at the moment the provider is created.
        val provider = HeaderBannerProvider(getHeaderEnabled())
        provider.setListener(object : HeaderBannerProvider.OnBannerPageChangeListener {
            override fun onBannerColorChanged(position: Int?, bgColor: Int?) {
                // Only the page on screen with its banner in sight tints the top bar.
                if (isSupportVisible && !statusBarFixed) onPageSelected(bgColor) else updateStatusBarColor(bgColor)
            }
        })
        headerBannerProvider = provider
        providerDelegate.registerProvider(provider)
    }

    fun getHeaderBannerProvider(): HeaderBannerProvider? = headerBannerProvider

    /**
     * True for the rounded banner style of the home page.
     */
    open fun getHeaderEnabled(): Boolean = true

    fun setItems(items: MutableList<IHomeEntity>) {
        // Replaces every row, header included; recommendation pages added later are appended after
        // these rows.
        adapter?.setNewData(items)
    }

    /**
     * Appends one page of recommendations; a short page is the last one.
     */
    fun addRecommendData(list: List<HomeRecommendEntity.Data>) {
        loadingMore = false
        adapter?.addData(list)
        // For example, with a page size of 10, a page of 10 keeps the footer ready and a page of 6
        // ends paging.
        if (list.size < AppConstants.IntentKeys.pageSize()) adapter?.loadMoreEnd() else adapter?.loadMoreComplete()
    }

    fun updateStatusBarColor(color: Int?) {
        statusBarColor = color
    }

    fun getStatusBarColor(): Int? = statusBarColor

    fun isStatusBarFixed(): Boolean = statusBarFixed

    /**
     * Back to the top and load the page again.
     */
    fun refresh() {
        binding?.homeList?.scrollToPosition(0)
        // The spinner is turned off again in hideLoading or showError.
        binding?.refreshLayout?.isRefreshing = true
        initData()
    }

    open fun onPageSelected(color: Int?) = onStatusColorChanged(color)

    /**
     * Presenter results run showHome, then showHomeData, then onHomeLoaded; a subclass may
     * override either open level.
     */
    open fun showHomeData(data: HomeEntity?) = onHomeLoaded(data)

    open fun showRecommend(data: HomeRecommendEntity?) = onRecommendLoaded(data)

    open fun loadMore() {}

    open fun startBanner() {}

    open fun stopBanner() {}

    // The same hooks under the names OtherFragment uses.
    open fun onStatusColorChanged(color: Int?) {}

    open fun isLoadMoreEnabled(): Boolean = true

    open fun loadData() {}

    open fun onHomeLoaded(entity: HomeEntity?) {}

    open fun onRecommendLoaded(entity: HomeRecommendEntity?) {}

    override fun showHome(entity: HomeEntity?) = showHomeData(entity)

    override fun showHomeRecommend(entity: HomeRecommendEntity?) = showRecommend(entity)

    override fun showError(code: Int, msg: String?) {
        binding?.refreshLayout?.isRefreshing = false
        // A failed page ends paging until the next refresh rather than retrying at once.
        if (loadingMore) {
            loadingMore = false
            adapter?.loadMoreEnd()
        }
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    override fun showLoading() {}

    override fun hideLoading() {
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Only the visible page runs its banner; onSupportInvisible pauses it again.
        startBanner()
        headerBannerProvider?.resumeAutoScroll()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        stopBanner()
        headerBannerProvider?.pauseAutoScroll()
    }

    // Camera permission callbacks (CameraPermission.kt); the scan entry is not open yet.
    open fun onCameraPermissionGranted() {}

    /**
     * Proceeds at once without showing any rationale.
     */
    open fun showRationale(request: PermissionRequest) = request.proceed()

    open fun onPermissionNeverAskAgain() {}

    open fun onPermissionDenied() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the request code and the grant results to onCameraPermissionResult.
        onCameraPermissionResult(requestCode, grantResults)
    }

    private inner class HomeAdapter : MultipleItemRvAdapter<IHomeEntity, BaseViewHolder>(ArrayList()) {
        init {
            finishInitialize()
        }

        /**
         * The row's itemType picks its provider; a null row maps to type 0.
         */
        override fun getViewType(t: IHomeEntity?): Int = t?.itemType ?: 0

        /**
         * Calls the outer, overridable registerProviders, so subclass rows are registered while
         * the adapter is being constructed.
         */
        override fun registerItemProvider() = registerProviders(mProviderDelegate)
    }
}
