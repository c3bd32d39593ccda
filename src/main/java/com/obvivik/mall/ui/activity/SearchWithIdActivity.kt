/*
 * Shows goods for one category or brand id passed in the intent, as a vertical list or a
 * two-column staggered grid, with pull-to-refresh, paging and sort switching. initView reads the
 * extras, wires both adapters to one RecyclerView and asks the presenter for the first page. After
 * that, the sort view, refresh and load-more callbacks each pick one of four request helpers from
 * the current sortType. The presenter answers through showSearchList for a first page,
 * showSearchMore for a later page and showError on failure. pageNumber, sortType, sortOrder and
 * sortParam are the state that keeps later page requests on the same sort.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.obvivik.mall.adapter.SearchGridAdapter
import com.obvivik.mall.adapter.SearchListAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.SearchListContract
import com.obvivik.mall.databinding.GoodsGridBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.SearchWithIdComponentImpl
import com.obvivik.mall.di.module.SearchWithIdModule
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.presenter.SearchWithIdPresenter
import com.obvivik.mall.widget.GoodsSortView
import com.obvivik.mall.widget.GoodsSortView.Companion.S_DEFAULT
import com.obvivik.mall.widget.GoodsSortView.Companion.S_PRICE
import com.obvivik.mall.widget.GoodsSortView.Companion.S_SALES
import com.obvivik.mall.widget.GoodsSortView.Companion.S_TYPE
import com.obvivik.mall.widget.RootLayout
import com.obvivik.mall.widget.SearchBar
import com.obvivik.mall.widget.StaggeredDividerItemDecoration

/**
 * Acts as the presenter's view and as the listener for refresh, load-more, item clicks and sort
 * changes, so every user action and every result passes through this one class.
 */
class SearchWithIdActivity : BaseActivity<SearchWithIdPresenter, GoodsGridBinding>()
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , SearchListContract.View2
        , GoodsSortView.SortChangeListener {

    // Two adapters are kept alive at once so the list/grid toggle only swaps which one is attached
    // instead of rebuilding data.
    private var listAdapter: SearchListAdapter? = null
    private var gridAdapter: SearchGridAdapter? = null

    // Holds the current manager. The grid branch of applyLayoutMode sets a new manager on the
    // RecyclerView without updating this field.
    private var layoutManager: RecyclerView.LayoutManager? = null
    // Only read by the type sort helpers, and only set when the sort view reports S_TYPE.
    private var sortParam: String? = null
    // Read from the "cid" extra. When it is non-empty it wins over brandId in every request
    // helper.
    private var categoryId: String? = null
    private var brandId: String? = null
    private var title: String? = null
    private var rootLayout: RootLayout? = null    //标题生成及点击事件
    // Carries the first visible item across a layout swap so the user stays at the same place in
    // the results.
    private var firstVisiblePosition: Int = 0

    private var pageNumber: Int = 1//当前页码

    private var sortType: Int = S_DEFAULT//排序类型
    // Only changes when a price sort is chosen, so a later refresh or page reuses the last price
    // direction.
    private var sortOrder: String = "DESC"//价格降序和升序

    // Starts as list mode to match the LinearLayoutManager set in initView, so the first toggle
    // goes to grid.
    private var viewMode: Int = SearchBar.MODE_LIST

    override fun getLayoutId(): Int {
        return R.layout.activity_search_with_id
    }

    // Builds the component with a module holding this activity, then injects into it.
    override fun inject(component: ActivityComponent?) {
        SearchWithIdComponentImpl.builder()
                .appComponent(component)
                .searchWithIdModule(SearchWithIdModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // If neither id extra is present, every request helper does nothing and the screen never
        // loads data.
        categoryId = intent?.getStringExtra("cid")
        brandId = intent?.getStringExtra("brandID")
        title = intent?.getStringExtra("title")

        rootLayout = RootLayout.getInstance(this)
        // The right-hand title action flips viewMode and swaps layouts. viewMode starts as list,
        // so the first tap goes to grid.
        rootLayout?.setTitle(title)?.setOnRightOnClickListener {
            if (viewMode == SearchBar.MODE_LIST) {
                viewMode = SearchBar.MODE_GRID
            } else {
                viewMode = SearchBar.MODE_LIST
            }
            applyLayoutMode()
        }
        binding?.refreshLayout?.setOnRefreshListener(this)
        binding?.goodsSortView?.setOnSortChangeListener(this)

        listAdapter = SearchListAdapter(ArrayList(), this)
        gridAdapter = SearchGridAdapter(ArrayList(), this)

        listAdapter?.setEnableLoadMore(true)
        // Both adapters report load-more against the same RecyclerView, and only the attached one
        // can trigger it.
        listAdapter?.setOnLoadMoreListener(this, binding?.rvGoods)

        gridAdapter?.setEnableLoadMore(true)
        gridAdapter?.setOnLoadMoreListener(this, binding?.rvGoods)

        listAdapter?.setOnItemClickListener(this)
        gridAdapter?.setOnItemClickListener(this)

        // Added once to the RecyclerView, so the 8 spacing applies in both list and grid layouts.
        val dividerItemDecoration = StaggeredDividerItemDecoration(this, 8)
        binding?.rvGoods?.addItemDecoration(dividerItemDecoration)

        layoutManager = LinearLayoutManager(this)
        binding?.rvGoods?.layoutManager = layoutManager
        binding?.rvGoods?.adapter = listAdapter
        // The first request passes true, like a sort change. Refresh and load-more pass false.
        requestDefaultSort(true)
    }

    // The adapter that fired decides how the item is read. A missing item leaves the goods id
    // extra null, and the detail screen still opens.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val intent = Intent(this, GoodsDetailActivity::class.java)
        if (adapter is SearchListAdapter) {
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), adapter.getItem(position)?.goods_info_id)
        } else if (adapter is SearchGridAdapter) {
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), adapter.getItem(position)?.goods_info_id)
        }
        startActivity(intent)
    }

    // Each of the four helpers checks categoryId first and falls back to brandId. If both are set,
    // only the category search runs.
    private fun requestDefaultSort(loadByPage: Boolean) {
        if (!TextUtils.isEmpty(categoryId)) {
            presenter?.searchByCategory(categoryId!!, loadByPage, pageNumber)
        } else if (!TextUtils.isEmpty(brandId)) {
            presenter?.searchByBrand(brandId!!, loadByPage, pageNumber)
        }
    }

    private fun requestSalesSort(loadByPage: Boolean) {
        if (!TextUtils.isEmpty(categoryId)) {
            presenter?.searchByCategorySales(categoryId!!, loadByPage, pageNumber)
        } else if (!TextUtils.isEmpty(brandId)) {
            presenter?.searchByBrandSales(brandId!!, loadByPage, pageNumber)
        }
    }

    private fun requestPriceSort(loadByPage: Boolean) {
        if (!TextUtils.isEmpty(categoryId)) {
            presenter?.searchByCategoryPrice(categoryId!!, sortOrder, loadByPage, pageNumber)
        } else if (!TextUtils.isEmpty(brandId)) {
            presenter?.searchByBrandPrice(brandId!!, sortOrder, loadByPage, pageNumber)
        }
    }

    private fun requestTypeSort(loadByPage: Boolean) {
        if (!TextUtils.isEmpty(categoryId)) {
            presenter?.searchByCategoryType(categoryId!!, sortParam, loadByPage, pageNumber)
        } else if (!TextUtils.isEmpty(brandId)) {
            presenter?.searchByBrandType(brandId!!, sortParam, loadByPage, pageNumber)
        }
    }

    // Resets to page 1 and repeats the current sort, so a refresh never changes the chosen
    // ordering.
    override fun onRefresh() {
        pageNumber = 1
        if (sortType == S_DEFAULT) {
            requestDefaultSort(false)
        } else if (sortType == S_SALES) {
            requestSalesSort(false)
        } else if (sortType == S_PRICE) {
            requestPriceSort(false)
        } else if (sortType == S_TYPE) {
            requestTypeSort(false)
        }
    }

    // Increments before asking, so being on page 2 requests page 3. showError steps the number
    // back if that request fails.
    override fun onLoadMoreRequested() {
        pageNumber++
        if (sortType == S_DEFAULT) {
            requestDefaultSort(false)
        } else if (sortType == S_SALES) {
            requestSalesSort(false)
        } else if (sortType == S_PRICE) {
            requestPriceSort(false)
        } else if (sortType == S_TYPE) {
            requestTypeSort(false)
        }
    }

    // Reads the first visible position from the outgoing manager before replacing it, because the
    // new manager has no scroll state yet.
    private fun applyLayoutMode() {
        if (viewMode == SearchBar.MODE_LIST) {
            binding?.llContainer?.setBackgroundColor(Color.WHITE)
            val layoutManger = binding?.rvGoods?.layoutManager as StaggeredGridLayoutManager
            // A staggered grid reports one first-visible position per span. Index 0 is the first
            // column's.
            firstVisiblePosition = layoutManger.findFirstVisibleItemPositions(null)[0]
            layoutManager = LinearLayoutManager(this)
            binding?.rvGoods?.layoutManager = layoutManager
            binding?.rvGoods?.adapter = listAdapter
            binding?.rvGoods?.scrollToPosition(firstVisiblePosition)
        } else if (viewMode == SearchBar.MODE_GRID) {
            binding?.llContainer?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.gray_default))
            firstVisiblePosition = (binding?.rvGoods?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Two vertical columns. GAP_HANDLING_NONE stops items from being moved between spans
            // to fill gaps.
            val layoutManger = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManger.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding?.rvGoods?.layoutManager = layoutManger
            binding?.rvGoods?.adapter = gridAdapter
            binding?.rvGoods?.scrollToPosition(firstVisiblePosition)
        }
    }

    // Any sort change restarts at page 1. Order and param are stored only for the price and type
    // sorts that use them.
    override fun onSortChanged(type: Int?, order: String?, param: String?) {
        pageNumber = 1
        if (type == S_DEFAULT) {
            requestDefaultSort(true)
        } else if (type == S_SALES) {
            requestSalesSort(true)
        } else if (type == S_PRICE) {
            sortOrder = order!!
            requestPriceSort(true)
        } else if (type == S_TYPE) {
            sortParam = param
            requestTypeSort(true)
        }
        // Recorded after the request so later refresh and load-more calls follow this sort. It is
        // non-null only on the assumption that the sort view always passes a type.
        sortType = type!!
    }

    override fun showSearchList(entity: SearchEntity?) {
        binding?.refreshLayout?.isRefreshing = false
        // Both adapters get the same first page, so toggling list/grid shows the same items
        // without a new request. No data list empties both.
        listAdapter?.setNewData(entity?.results?.data)
        gridAdapter?.setNewData(entity?.results?.data)
        // Jumps back to the top, because a new first page replaces the whole list.
        binding?.rvGoods?.scrollToPosition(0)
        // Both adapters get the same empty view, so whichever layout is showing displays the
        // no-results message.
        if (entity?.results?.data == null || entity.results.data.size <= 0) {
            listAdapter?.setEmptyView(R.layout.empty_view, binding?.rvGoods?.parent as ViewGroup)
            listAdapter?.emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.empty_search)
            listAdapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.text = "抱歉，没找到您想要的商品～"
            gridAdapter?.setEmptyView(R.layout.empty_view, binding?.rvGoods?.parent as ViewGroup)
            gridAdapter?.emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.mipmap.empty_search)
            gridAdapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)?.text = "抱歉，没找到您想要的商品～"
        }
    }

    // Only the attached adapter gets the new page. A null data list stops the spinner and leaves
    // the load-more state as it was.
    override fun showSearchMore(entity: SearchEntity?) {
        binding?.refreshLayout?.isRefreshing = false
        if (entity?.results?.data != null) {
            if (viewMode == SearchBar.MODE_LIST) {
                listAdapter?.addData(entity.results.data)
            } else {
                gridAdapter?.addData(entity.results.data)
            }
            // A page shorter than pageSize() counts as the last one. For example, with a size of
            // 20, a page of 12 ends paging on both adapters, while a page of 20 keeps it open.
            if (entity.results.data.size < AppConstants.IntentKeys.pageSize()) {
                listAdapter?.loadMoreEnd()
                gridAdapter?.loadMoreEnd()
            } else {
                listAdapter?.loadMoreComplete()
                gridAdapter?.loadMoreComplete()
            }
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    // A failed refresh or next page ends its spinner, and the page is asked for again on the next
    // scroll. Errors with an empty message show nothing.
    override fun showError(code: Int, message: String?) {
        // Reaching page 1 is never undone, so a failed first-page request keeps pageNumber at 1.
        binding?.refreshLayout?.isRefreshing = false
        if (pageNumber > 1) pageNumber--
        listAdapter?.loadMoreComplete()
        gridAdapter?.loadMoreComplete()
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
    }

}
