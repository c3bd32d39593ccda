/*
 * Builds the item list for the main home tab, with the header turned on. On start and on
 * pull-to-refresh it asks the presenter for home data, which showHomeData turns into a fresh list
 * of section entities, some added only when their data is present. Recommendation pages are added
 * through loadMore and showRecommend, which share pageNumber. showRecommend sets alternating left
 * and right margins on the items. The classify provider is kept in a field so that the inherited
 * startBanner and stopBanner hooks can start and stop its animation.
 */
package com.obvivik.mall.ui.fragment.home

import com.chad.library.adapter.base.util.ProviderDelegate
import com.obvivik.mall.AppConstants
import com.obvivik.mall.adapter.provider.home.ClassifyProvider
import com.obvivik.mall.adapter.provider.home.HomeAdvBannerProvider
import com.obvivik.mall.adapter.provider.home.HomeBrandProvider
import com.obvivik.mall.adapter.provider.home.HomeChoiceGoodsProvider
import com.obvivik.mall.adapter.provider.home.HomeChoiceProvider
import com.obvivik.mall.adapter.provider.home.HomeClassifyProvider
import com.obvivik.mall.adapter.provider.home.HomeFlashSaleProvider
import com.obvivik.mall.adapter.provider.home.HomeSexToyProvider
import com.obvivik.mall.adapter.provider.home.RecommendProvider
import com.obvivik.mall.adapter.provider.home.RecommendTextProvider
import com.obvivik.mall.adapter.provider.home.SicknessProvider
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.common.SexToyEntity
import com.obvivik.mall.entity.home.HomeBrandEntity
import com.obvivik.mall.entity.home.HomeChoiceEntity
import com.obvivik.mall.entity.home.HomeChoiceGoodsEntity
import com.obvivik.mall.entity.home.HomeClassifyEntity
import com.obvivik.mall.entity.home.HomeFlashSaleEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.entity.home.HomeRecommendTextEntity
import com.obvivik.mall.entity.home.HomeSicknessEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.mask.EntityFactory

class HomeChildFragment : BaseHomeChildListFragment() {
    /**
     * Holds the last recommendation page requested. showHomeData resets it to 0 and loadMore
     * increments it before each request.
     */
    private var pageNumber = 0
    /**
     * Stays null until registerProviders runs, so calls to startBanner or stopBanner before then
     * do nothing.
     */
    private var classifyProvider: ClassifyProvider? = null


    override fun getHeaderEnabled(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // Pull-to-refresh calls loadHome again, and its result replaces the list through
        // showHomeData.
        binding?.refreshLayout?.setOnRefreshListener { presenter?.loadHome() }
        presenter?.loadHome()

    }
    /**
     * This tab must be hosted inside HomeFragment, because the plain cast throws for any other
     * parent.
     */
    override fun onPageSelected(color: Int?) {
        val homeFragment = parentFragment as HomeFragment
        homeFragment.setStatusBarColor(color)
        updateStatusBarColor(color)
    }

    override fun registerProviders(providerDelegate: ProviderDelegate) {
        super.registerProviders(providerDelegate)
        // The provider is stored before it is registered so the banner hooks can reach the same
        // instance. The context must be attached here.
        classifyProvider = ClassifyProvider(context!!)
        providerDelegate.registerProvider(classifyProvider!!)
        providerDelegate.registerProvider(HomeChoiceGoodsProvider())
        providerDelegate.registerProvider(HomeFlashSaleProvider())
        providerDelegate.registerProvider(HomeClassifyProvider())
        providerDelegate.registerProvider(HomeChoiceProvider())
        providerDelegate.registerProvider(HomeAdvBannerProvider())
        providerDelegate.registerProvider(SicknessProvider())
        providerDelegate.registerProvider(HomeSexToyProvider())
        providerDelegate.registerProvider(HomeBrandProvider())
        providerDelegate.registerProvider(RecommendTextProvider())
        providerDelegate.registerProvider(RecommendProvider(context!!))
    }

    /**
     * Banner start and stop drive the classify provider's animation, not a banner of this class.
     */
    override fun startBanner() {
        classifyProvider?.startAnimation()
    }

    override fun stopBanner() {
        classifyProvider?.stopAnimation()
    }


    /**
     * 显示首页数据
     */
    override fun showHomeData(data: HomeEntity?) {
        pageNumber = 0
        // Stops the spinner only when a pull-to-refresh is in progress.
        if (binding?.refreshLayout?.isRefreshing!!) {
            binding?.refreshLayout?.setRefreshing(false)
        }
        val items = ArrayList<IHomeEntity>()
        getHeaderBannerProvider()?.let {
            provider -> provider.setNeedsRefresh(true)
        }
        // The order is banner, classify, optional choice, optional flash sale, choice goods, adv,
        // sickness, brand, optional sex toy and recommend title. Null data gives 7 items; all
        // three optional sections present gives 10.
        items.add(EntityFactory.Holder.homeBannerEntity())
        //分类导航
        items.add(HomeClassifyEntity())
        // promotionalAd is checked only for null. dailyBuy and qingqu must also be non-empty.
        if (data?.promotionalAd != null) {
            val homeChoiceEntity = HomeChoiceEntity()
            homeChoiceEntity.promotionalAd = data.promotionalAd
            items.add(homeChoiceEntity)
        }

        if (data?.dailyBuy != null && data.dailyBuy!!.size > 0) {
            val dailyBuy = HomeFlashSaleEntity()
            dailyBuy.dailyBuy = data.dailyBuy
            items.add(dailyBuy)
        }
        items.add(HomeChoiceGoodsEntity())
        items.add(EntityFactory.Holder.homeAdvEntity())

        items.add(HomeSicknessEntity())

        items.add(HomeBrandEntity())

        val qingqu = data?.qingqu
        if (qingqu != null && qingqu.size > 0) {
            val sexToyEntity = SexToyEntity()
            sexToyEntity.qingqu = qingqu
            items.add(sexToyEntity)
        }
        // The recommend title stays last so that appended recommendation items follow it.
        items.add(HomeRecommendTextEntity())
        setItems(items)
    }

    /**
     * 加载更过推荐数据
     */
    override fun loadMore() {
        pageNumber++
        presenter?.loadRecommend(pageNumber, AppConstants.IntentKeys.pageSize())
    }


    /**
     * 显示推荐数据
     */
    override fun showRecommend(data: HomeRecommendEntity?) {
        // A null response, results or list is ignored. Unlike the other tab, this method never
        // stops the refresh spinner.
        if (data != null && data.results != null) {
            val dataList = data.results!!.data
            if (dataList != null) {
                val dataSize = dataList.size
                for (i in 0 until dataSize) {
                    // Turns rounded backgrounds on; the other tab turns them off.
                    dataList[i]?.backgroundCorners = true
                    // Even indexes get only a left margin and odd indexes only a right one. For
                    // example, 0, 2 and 4 get left and 1, 3 and 5 get right. The index counts from
                    // zero on each page.
                    if (i % 2 == 0) {
                        dataList[i].showRightMargin = false
                        dataList[i].showLeftMargin = true
                    } else {
                        dataList[i].showRightMargin =  true
                        dataList[i].showLeftMargin =  false
                    }
                    // 前两个去除topMargin
                    if ((i == 0 || i == 1) && pageNumber <= 1) {
                        dataList[i].showTopMargin =  false
                    } else {
                        dataList[i].showTopMargin =  true
                    }
                }
                // Adds the adjusted page to the end of the list, after the recommend title.
                addRecommendData(dataList)
            }
        }
    }

    companion object {
        fun newInstance(): HomeChildFragment {
            return HomeChildFragment()
        }
    }
}
