/*
 * Builds the item list for one home tab and feeds it to the inherited list adapter. On start and
 * on pull-to-refresh it asks the presenter for banner data. The answer comes back through
 * showHomeData, which replaces the whole list with fixed section entities plus optional
 * special-field sections. Recommendation pages are then added at the end: loadMore requests the
 * next page, and showRecommend sets each item's layout flags before handing the items to
 * addRecommendData. The two paths share pageNumber, which showHomeData resets and loadMore
 * increments.
 */
package com.obvivik.mall.ui.fragment.home

import com.chad.library.adapter.base.util.ProviderDelegate
import com.obvivik.mall.AppConstants
import com.obvivik.mall.adapter.provider.home.AndrologyAdvBannerProvider
import com.obvivik.mall.adapter.provider.home.AndrologyClassifyProvider
import com.obvivik.mall.adapter.provider.home.AndrologyNavProvider
import com.obvivik.mall.adapter.provider.home.AndrologySpecialFieldProvider
import com.obvivik.mall.adapter.provider.home.AndrologyStationProvider
import com.obvivik.mall.adapter.provider.home.RecommendProvider
import com.obvivik.mall.adapter.provider.home.RecommendTextProvider
import com.obvivik.mall.entity.common.AndrologySpecialFieldEntity
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.AndrologyBrandEntity
import com.obvivik.mall.entity.home.AndrologyClassifyEntity
import com.obvivik.mall.entity.home.AndrologyStationEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.entity.home.HomeRecommendTextEntity
import com.obvivik.mall.entity.home.IHomeEntity
import com.obvivik.mall.mask.EntityFactory

/**
 * Describe: 男科fragment
 *
 */
class AndrologyFragment : BaseHomeChildListFragment() {
    /**
     * Holds the last recommendation page requested. showHomeData resets it to 0 and loadMore
     * increments it before each request.
     */
    private var pageNumber = 0

    override fun initData() {
        super.initData()
        // Starts with an empty list so the adapter has data before the first presenter response.
        setItems(ArrayList())
        binding?.let {
            // A refresh reloads only the banner data; the list is rebuilt when showHomeData
            // receives the result.
            it.refreshLayout?.setOnRefreshListener {
                presenter?.loadHomeBanner()
            }
        }
        presenter?.loadHomeBanner()

    }

    override fun onPageSelected(color: Int?) {
        // This tab must be hosted inside HomeFragment, because the plain cast throws for any other
        // parent, including none.
        val homeFragment = (parentFragment as HomeFragment)
        homeFragment.setStatusBarColor(color)
        updateStatusBarColor(color)
    }

    /**
     * Returns false, so this tab runs with the header turned off.
     */
    override fun getHeaderEnabled(): Boolean {
        return false
    }

    //注册provider
    override fun registerProviders(providerDelegate: ProviderDelegate) {
        // Keeps whatever the base class registers, then adds the providers for this tab's
        // sections. RecommendProvider takes the context, so this must run while the fragment is
        // attached.
        super.registerProviders(providerDelegate)
        providerDelegate.apply {
            registerProvider(AndrologyNavProvider())
            registerProvider(AndrologyClassifyProvider())
            registerProvider(AndrologyAdvBannerProvider())
            registerProvider(AndrologyStationProvider())
            registerProvider(AndrologySpecialFieldProvider())
            registerProvider(RecommendTextProvider())
            registerProvider(RecommendProvider(context!!))
        }

    }

    /**
     * 显示首页数据
     */
    override fun showHomeData(data: HomeEntity?) {
        // After the reset, the next loadMore asks for page 1, and the first two items of that page
        // lose their top margin.
        pageNumber = 0
        binding?.refreshLayout?.setRefreshing(false)
        // Marks the header banner provider so it reloads along with the new list.
        getHeaderBannerProvider()?.let {
            provider -> provider.setNeedsRefresh(true)
        }
        setItems(buildItems(data))
    }

    /**
     * Produces banner, classify, station, adv and brand, then the two optional special fields,
     * then the recommend title. Null data gives 6 items; both lists non-empty gives 8.
     */
    fun buildItems(data: HomeEntity?): MutableList<IHomeEntity> {
        val items = ArrayList<IHomeEntity>()
        items.add(EntityFactory.Holder.andrologyBannerEntity())
        //分类导航
        items.add(AndrologyClassifyEntity())
        //传承站
        items.add(AndrologyStationEntity())
        items.add(EntityFactory.Holder.andrologyAdvEntity())
        //传承品牌
        items.add(AndrologyBrandEntity())
        // 亲热专栏
        if (data != null && data.qinre != null && data.qinre!!.size > 0) {
            val qinre = AndrologySpecialFieldEntity()
            qinre.specialFields = data.qinre
            qinre.type = AndrologySpecialFieldEntity.TYPE_QINRE
            items.add(qinre)
        }
        // 滋补专栏
        if (data != null && data.zibu != null && data.zibu!!.size > 0) {
            val zibu = AndrologySpecialFieldEntity()
            zibu.specialFields = data.zibu
            zibu.type = AndrologySpecialFieldEntity.TYPE_ZIBU
            items.add(zibu)
        }

        // The recommend title stays last so that appended recommendation items follow it.
        items.add(HomeRecommendTextEntity())
        return items
    }


    /**
     * 显示推荐数据
     */
    override fun showRecommend(data: HomeRecommendEntity?) {
        binding?.refreshLayout?.setRefreshing(false)
        // If data, results or the list is null, nothing is added, but the spinner has already been
        // stopped.
        if (data?.results?.data != null) {
            val dataList = data.results?.data
            val dataSize = dataList!!.size
            for (i in 0 until dataSize) {
                dataList[i]?.backgroundCorners = false
                // 前两个去除topMargin
                if ((i == 0 || i == 1) && pageNumber <= 1) {
                    dataList[i].showTopMargin = false
                } else {
                    dataList[i].showTopMargin = true
                }
            }
            addRecommendData(dataList)
        }
    }

    /**
     * 加载更过推荐数据
     */
    override fun loadMore() {
        // Incremented before the request, so the first call after showHomeData asks for page 1.
        pageNumber++
        presenter?.loadRecommend(pageNumber, AppConstants.IntentKeys.pageSize())
    }

    companion object {
        fun newInstance(): AndrologyFragment {
            return AndrologyFragment()
        }
    }
}
