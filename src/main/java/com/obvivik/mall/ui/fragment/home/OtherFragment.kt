/*
 * A home child page that only supplies a layout. It ignores status color changes, registers no
 * list item providers, loads no data, drops home and recommend results, and turns load-more off.
 */
package com.obvivik.mall.ui.fragment.home

import com.chad.library.adapter.base.util.ProviderDelegate
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity

/**
 * <p>其他fragment</p>
 */
class OtherFragment : BaseHomeChildListFragment() {
    companion object {
        fun newInstance(): OtherFragment {
            return OtherFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_other
    }

    override fun onStatusColorChanged(color: Int?) {

    }

    override fun initView() {

    }

    override fun registerProviders(providerDelegate: ProviderDelegate) {

    }

    /**
     * Returning false stops the list from asking for further pages once its content ends.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun loadData() {

    }

    override fun onHomeLoaded(entity: HomeEntity?) {

    }

    override fun onRecommendLoaded(entity: HomeRecommendEntity?) {

    }
}
