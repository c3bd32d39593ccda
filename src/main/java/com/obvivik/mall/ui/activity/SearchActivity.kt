/*
 * Every request goes through presenter.search with the keyword, sort map and page number held in
 * the fields below. The presenter answers with showSearchHistory or showSearchResult. The search
 * bar, hot-word tags, sort view, pull-to-refresh and load-more each change some of that state and
 * call search again. One adapter per layout mode is kept filled, so switching mode keeps what was
 * loaded.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.adapter.SearchGridAdapter
import com.obvivik.mall.adapter.SearchListAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.SearchContract
import com.obvivik.mall.databinding.GoodsListBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.SearchComponentImpl
import com.obvivik.mall.di.module.SearchModule
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.presenter.KeywordSearchPresenter
import com.obvivik.mall.widget.GoodsSortView
import com.obvivik.mall.widget.HotSearchView
import com.obvivik.mall.widget.SearchBar

/**
 * Keyword search: hot words until a keyword is searched, then the goods found as a list or a
 * two-column grid, with sorting, pull-to-refresh and paging. Searching an empty keyword shows the
 * hot words again.
 */
class SearchActivity : BaseActivity<KeywordSearchPresenter, GoodsListBinding>()
        , SearchContract.View2
        , SearchBar.SearchListener
        , HotSearchView.TagClickListener
        , GoodsSortView.SortChangeListener
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener {

    // Both adapters are created at start and both receive first pages; only the one set on rvGoods
    // is drawn.
    private var listAdapter: SearchListAdapter? = null
    private var gridAdapter: SearchGridAdapter? = null
    // Keyword of the last search, reused by refresh, paging and sort changes.
    private var keyword = ""
    // Extra query parameters from the sort view; an empty map means no sort.
    private var sort: Map<String, String> = emptyMap()
    // The page to request. A value of 1 means the result replaces the shown goods rather than
    // being appended.
    private var pageNumber = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun inject(component: ActivityComponent?) {
        SearchComponentImpl.builder()
                .appComponent(component)
                .searchModule(SearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        binding?.searchBar?.setOnSearchListener(this)
        binding?.hotSearchView?.setOnTagClickListener(this)
        binding?.goodsSortView?.setOnSortChangeListener(this)
        binding?.refreshLayout?.setOnRefreshListener(this)
        listAdapter = SearchListAdapter(ArrayList(), this)
        gridAdapter = SearchGridAdapter(ArrayList(), this)
        // Both adapters get the same load-more and click listeners, so paging and opening goods
        // work in either mode.
        for (adapter in listOf<BaseAdapter<SearchEntity.Data>?>(listAdapter, gridAdapter)) {
            adapter?.setOnLoadMoreListener(this, binding?.rvGoods)
            adapter?.setOnItemClickListener(this)
        }
        binding?.rvGoods?.layoutManager = LinearLayoutManager(this)
        binding?.rvGoods?.adapter = listAdapter
        showHotWords(true)
        // The empty-keyword request passes false as the last argument. That argument is true only
        // for searches from the bar, a tag or a sort change, and false for refresh and paging too.
        presenter.search("", sort, 1, false)
    }

    override fun onSearch(keyword: String) {
        this.keyword = keyword
        // A new keyword always starts again from page 1.
        pageNumber = 1
        presenter.search(keyword, sort, pageNumber, true)
    }

    override fun onTagClick(position: Int, text: String?) {
        binding?.searchBar?.setKeyword(text)
        // A null tag text searches the empty keyword.
        onSearch(text ?: "")
    }

    override fun onModeChanged(mode: Int) {
        if (mode == SearchBar.MODE_GRID) {
            // Grid mode uses a two-column staggered layout with the grid adapter; any other mode
            // returns to the one-column list.
            binding?.rvGoods?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding?.rvGoods?.adapter = gridAdapter
        } else {
            binding?.rvGoods?.layoutManager = LinearLayoutManager(this)
            binding?.rvGoods?.adapter = listAdapter
        }
    }

    // The order goes only with the price sort, the type param only with the type sort.
    override fun onSortChanged(type: Int?, order: String?, param: String?) {
        // Sales gives {"sort":"sales"}, and price with a null order gives
        // {"sort":"price","order":"ASC"}. Type with a null param gives {"goods_type":""}, and a
        // null or unknown type clears the sort.
        sort = when (type) {
            GoodsSortView.S_SALES -> mapOf("sort" to "sales")
            GoodsSortView.S_PRICE -> mapOf("sort" to "price", "order" to (order ?: "ASC"))
            GoodsSortView.S_TYPE -> mapOf("goods_type" to (param ?: ""))
            else -> emptyMap()
        }
        // Re-runs the current keyword from page 1 so the new sort applies to the whole result.
        onSearch(keyword)
    }

    override fun onRefresh() {
        pageNumber = 1
        presenter.search(keyword, sort, pageNumber, false)
    }

    override fun onLoadMoreRequested() {
        // The counter moves forward before the request, so showSearchResult sees a page above 1
        // and appends.
        pageNumber++
        presenter.search(keyword, sort, pageNumber, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(this, GoodsDetailActivity::class.java)
        // Opens the detail screen with the clicked item's goods_info_id; a null item puts a null
        // extra.
        intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), (adapter?.getItem(position) as SearchEntity.Data?)?.goods_info_id)
        startActivity(intent)
    }

    // Hot words and goods content are never shown together, and the list/grid mode switch is
    // visible only with goods.
    private fun showHotWords(show: Boolean) {
        binding?.hotSearchView?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.llGoodsContent?.visibility = if (show) View.GONE else View.VISIBLE
        binding?.searchBar?.setModeVisible(!show)
    }

    override fun showSearchHistory(entity: SearchEntity?) {
        // Ends any pull-to-refresh spinner before returning to hot words.
        binding?.refreshLayout?.isRefreshing = false
        binding?.hotSearchView?.setDatas(entity?.hotWords ?: emptyList())
        showHotWords(true)
    }

    // Both adapters hold the same list, so a page appended through the shown one is in both.
    override fun showSearchResult(entity: SearchEntity?) {
        binding?.refreshLayout?.isRefreshing = false
        showHotWords(false)
        val data = entity?.results?.data ?: mutableListOf()
        // Page 1 replaces both adapters' data and scrolls to the top. The empty view is set only
        // when that first page has nothing.
        if (pageNumber == 1) {
            listAdapter?.setNewData(data)
            gridAdapter?.setNewData(data)
            binding?.rvGoods?.scrollToPosition(0)
            if (data.isEmpty()) {
                setEmptyView(listAdapter)
                setEmptyView(gridAdapter)
            }
        } else {
            // Later pages are appended once, through whichever adapter rvGoods currently shows.
            if (binding?.rvGoods?.adapter == gridAdapter) gridAdapter?.addData(data) else listAdapter?.addData(data)
        }
        // A page shorter than the page size means there are no more pages. With a page size of 10,
        // a page of 7 ends load-more on both adapters, while a full page of 10 lets the next
        // scroll request another page.
        if (data.size < AppConstants.IntentKeys.pageSize()) {
            listAdapter?.loadMoreEnd()
            gridAdapter?.loadMoreEnd()
        } else {
            listAdapter?.loadMoreComplete()
            gridAdapter?.loadMoreComplete()
        }
    }

    private fun setEmptyView(adapter: BaseAdapter<SearchEntity.Data>?) {
        // The empty view is inflated into rvGoods' parent, then its image and message are replaced
        // with search-specific ones.
        adapter?.setEmptyView(R.layout.empty_view, binding?.rvGoods?.parent as ViewGroup)
        adapter?.emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.empty_search)
        adapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.text = "抱歉，没找到您想要的商品～"
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, message: String?) {
        // Errors also stop the refresh spinner, so it doesn't keep turning after a failed reload.
        binding?.refreshLayout?.isRefreshing = false
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
    }
}
