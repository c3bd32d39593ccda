/*
 * Lists the goods of one promotion, named by the "KeyActionWord" extra, in a RecyclerView that
 * switches between a two-column staggered grid and a single-column list. Results from the
 * presenter's search arrive in showActionGoods, which puts the same list into both adapters.
 * Whichever adapter is attached therefore shows the data, and a toggle only swaps layout manager
 * and adapter while keeping the scroll position. Pull-to-refresh repeats the search, and a
 * drop-down menu navigates, finishes or posts EventBus events.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.StaggeredGridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.ActionGoodsAdapter
import com.obvivik.mall.adapter.ActionGoodsGridAdapter
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.ActionGoodsContract
import com.obvivik.mall.databinding.ActionBarBinding
import com.obvivik.mall.di.component.ActionGoodsListComponent
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.module.ActionGoodsModule
import com.obvivik.mall.entity.home.ActionGoodsEntity
import com.obvivik.mall.model.CloseActivityEvent
import com.obvivik.mall.model.MessageEvent
import com.obvivik.mall.model.PersonRefreshEvent
import com.obvivik.mall.presenter.SearchPresenter
import com.obvivik.mall.ui.dialog.DetailMorePop
import com.obvivik.mall.widget.StaggeredDividerItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * 活动优惠商品列表
 */

class ActionGoodsListActivity : BaseActivity<SearchPresenter, ActionBarBinding>(), View.OnClickListener, ActionGoodsContract.View2 {

    /**
     * List-mode adapter; grid clicks also look items up here, since both adapters hold the same
     * data.
     */
    private var goodsAdapter: ActionGoodsAdapter? = null
    private var gridAdapter: ActionGoodsGridAdapter? = null
    /**
     * Promotion keyword from the intent; every search sends it unchanged, and the title shows it
     * with a prefix removed.
     */
    private var actionWord: String? = null
    private var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Adapter position carried across a list/grid toggle so the new layout scrolls back to the
     * same item.
     */
    private var firstVisiblePosition = 0
    /**
     * True while the two-column grid and gridAdapter are shown. toggleListGrid
     * flips it and relies on it to pick the right cast.
     */
    private var isGridMode = true

    override fun getLayoutId(): Int {
        return R.layout.activity_action_goods_list
    }

    override fun inject(activityComponent: ActivityComponent?) {
        ActionGoodsListComponent.builder()
                .setAppComponent(activityComponent)
                .setModule(ActionGoodsModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        if (intent != null && intent.extras != null) {
            actionWord = intent?.getStringExtra("KeyActionWord")
            // For example "APP-首页-Spring" is shown as "Spring"; the search still uses the full
            // keyword.
            binding?.tvActionTitle?.setText(actionWord?.replace("APP-首页-", ""))
        }
        binding?.llActionMore?.setOnClickListener(this)
        binding?.ivActionSearch?.setOnClickListener(this)
        binding?.ivActionLeft?.setOnClickListener(this)
        binding?.llListOrGrid?.setOnClickListener(this)

        goodsAdapter = ActionGoodsAdapter(ArrayList(), this)
        gridAdapter= ActionGoodsGridAdapter(ArrayList(), this)

        val decoration = StaggeredDividerItemDecoration(this, 8)
        binding?.rvAction?.addItemDecoration(decoration)

        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout from shifting items between spans to close gaps; the
        // grid with gridAdapter starts attached, matching isGridMode's initial true.
        layoutManager?.gapStrategy=StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // Paging is off on both adapters, and showActionGoods also ends load-more after each
        // result.
        goodsAdapter?.setEnableLoadMore(false)
        gridAdapter?.setEnableLoadMore(false) //不可上拉加载
        binding?.rvAction?.layoutManager = layoutManager
        binding?.rvAction?.adapter = gridAdapter

        presenter?.search(actionWord!!, false, true)

        goodsAdapter?.onItemClickListener = (BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsAdapter?.getItem(position)?.goodsInfoId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        })

        // Reads the item from goodsAdapter rather than gridAdapter; this gives the same entry
        // because showActionGoods hands both adapters the same list.
        gridAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), goodsAdapter?.getItem(position)?.goodsInfoId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }


        //下拉刷新搜索商品
        binding?.refreshLayoutAction?.setOnRefreshListener { presenter?.search(actionWord!!, false, false) }

    }

    /**
     * Swaps the RecyclerView between grid and list and keeps the first visible item in view. From
     * grid mode, findFirstVisibleItemPositions returns one position per span and only span 0 is
     * kept: with items 6 and 7 at the top it returns [6, 7] and the list scrolls to 6. From list
     * mode, the position is read before a new two-column manager with the same gap strategy is
     * attached.
     */
    fun toggleListGrid() {
        if (isGridMode) {
            val gridlm = binding?.rvAction?.layoutManager as StaggeredGridLayoutManager
            val positions=gridlm.findFirstVisibleItemPositions(null)
            firstVisiblePosition = positions.get(0)
            val linearLayoutManager = LinearLayoutManager(this)
            binding?.rvAction?.layoutManager=linearLayoutManager
            binding?.rvAction?.adapter = goodsAdapter
            binding?.rvAction?.scrollToPosition(firstVisiblePosition)
            isGridMode = false
        } else {
            isGridMode = true
            val linearLayoutManager = binding?.rvAction?.layoutManager as LinearLayoutManager
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager?.gapStrategy=StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding?.rvAction?.layoutManager=layoutManager
            binding?.rvAction?.adapter = gridAdapter
            binding?.rvAction?.scrollToPosition(firstVisiblePosition)
        }
    }

    /**
     * Shows the options popup under llActionMore, raised 6dp by the negative yOffset. MSG opens
     * messages and HOME closes this screen. CART and PERSON each post CloseActivityEvent followed
     * by their own event, and this screen does not finish itself for those two.
     */
    private fun showMorePopup() {
        val pop = DetailMorePop(this)
        pop.setListener(object : DetailMorePop.OnMoreClickListener{
            override fun onItemSelected(position: Int) {
                if (position == DetailMorePop.MSG) {
                    navigateTo(MessageActivity::class.java)
                } else if(position==DetailMorePop.HOME){
                    finish()
                } else if(position==DetailMorePop.CART){
                    EventBus.getDefault().post(CloseActivityEvent())
                    EventBus.getDefault().post(MessageEvent())
                } else if(position==DetailMorePop.PERSON){
                    EventBus.getDefault().post(CloseActivityEvent())
                    EventBus.getDefault().post(PersonRefreshEvent())
                }
            }
        })
        pop.yOffset = -com.blankj.utilcode.util.SizeUtils.dp2px(6f)
        pop.showAsDropDown(binding?.llActionMore)
    }

    /**
     * Routes clicks from the four views registered in initView by id; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_action_more -> showMorePopup()
            R.id.ll_list_or_grid -> toggleListGrid()
            R.id.iv_action_search -> {
                val intent = Intent(this, SearchActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            R.id.iv_action_left -> finish()
        }
    }

    /**
     * 展示搜索结果
     */
    override fun showActionGoods(entity: ActionGoodsEntity?) {
        // Stops the pull-to-refresh spinner whether or not results came back.
        binding?.refreshLayoutAction?.isRefreshing = false
        // A null entity, null goods and an empty list all go to the empty-view branch.
        if (entity != null && entity.goods != null && entity.goods.size > 0) {
            goodsAdapter?.setNewData(entity.goods)
            // The cast lets the grid adapter take the same list instance that goodsAdapter gets.
            gridAdapter?.setNewData(entity.goods as List<Any>)
            // Marks loading as finished on both adapters, so no load-more footer asks for another
            // page.
            goodsAdapter?.loadMoreEnd()
            gridAdapter?.loadMoreEnd()
        } else {
            if (gridAdapter != null) {
                // Each adapter drops what an earlier load showed and gets its own empty view,
                // because only one is attached at a time. The view is placed under rvAction's parent.
                gridAdapter?.setNewData(null)
                gridAdapter?.setEmptyView(R.layout.empty_view, binding?.rvAction?.parent as ViewGroup)
                val textView = gridAdapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)
                textView?.setText("暂时没有相关活动优惠商品哦～")
            }
            if (goodsAdapter != null) {
                goodsAdapter?.setNewData(null)
                goodsAdapter?.setEmptyView(R.layout.empty_view, binding?.rvAction?.parent as ViewGroup)
                val textView = goodsAdapter?.emptyView?.findViewById<TextView>(R.id.tv_empty_msg)
                textView?.setText("暂时没有相关活动优惠商品哦～")
            }
        }

    }

    /**
     * Required by the View2 contract; this screen does nothing with it.
     */
    override fun showActionGoodsList(entity: ActionGoodsEntity?) {

    }

    override fun showLoading() {
       showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * Only stops the refresh spinner and toasts a non-empty message; the code is unused and the
     * list keeps what it last showed.
     */
    override fun showError(code: Int, msg: String?) {
        binding?.refreshLayoutAction?.isRefreshing = false
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }
}
