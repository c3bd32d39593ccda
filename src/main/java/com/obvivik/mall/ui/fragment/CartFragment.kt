/*
 * The shopping cart screen, with rows for the gift bundle, single goods and combos that can be
 * checked, have their quantity changed, or be deleted in edit mode. The bottom bar shows the
 * totals and spend-and-save saving, and recommended goods appear below the cart. showCart rebuilds
 * the rows from each server response and restores check marks from the checked id set, and the
 * adapter always shows rows followed by recommends. Quantity changes, deletion and checkout go
 * through CartPresenter, which answers through the View2 callbacks. A CartRefreshEvent or
 * pull-to-refresh reloads the cart, and the totals are recomputed locally whenever a check changes
 * or data arrives.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.adapter.CartAdapter
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.CartContract
import com.obvivik.mall.databinding.CartBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.CartComponent
import com.obvivik.mall.di.module.FragmentPresenterModule
import com.obvivik.mall.entity.cart.BaseCartEntity
import com.obvivik.mall.entity.cart.CartGroupEntity
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.cart.CartRecommendTextEntity
import com.obvivik.mall.entity.cart.CartSingleEntity
import com.obvivik.mall.entity.cart.CartZSEntity
import com.obvivik.mall.entity.cart.ICart
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.mask.PriceFormatter
import com.obvivik.mall.mask.PriceFormatter2
import com.obvivik.mall.mask.PromotionFormatter
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.model.CartRefreshEvent
import com.obvivik.mall.presenter.CartPresenter
import com.obvivik.mall.ui.activity.ConfirmOrderActivity
import com.obvivik.mall.ui.activity.GoodsDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 购物车：赠品、单品、套餐行可勾选、改数量、编辑删除，底部合计与满减，下面是为你推荐
 */
class CartFragment : BaseFragment<CartPresenter, CartBinding>(), CartContract.View2, View.OnClickListener {

    private var adapter: CartAdapter? = null
    /**
     * Rows from the last showCart, kept apart from recommends so either list can be replaced on
     * its own.
     */
    private val rows = ArrayList<ICart>()
    /**
     * The header plus the recommended goods, and it stays empty when there is nothing to
     * recommend.
     */
    private val recommends = ArrayList<ICart>()
    // 勾选的购物车行 id，刷新后保留
    private val checked = HashSet<String>()
    // 满减规则，如 "99-10,199-30"
    private var rules: String? = null
    /**
     * True while the bottom bar shows delete instead of checkout.
     */
    private var isEdit = false

    override fun getLayoutId(): Int = R.layout.fragment_cart

    override fun inject(component: ActivityComponent?) {
        CartComponent.builder()
                .setAppComponent(component)
                .setModule(FragmentPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun initView() {
        adapter = CartAdapter(ArrayList(), context)
        val manager = GridLayoutManager(context, 2)
        // 推荐商品两列，其余行占满一行
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                    if (adapter?.getItem(position)?.itemType == ICart.RECOMMEND) 1 else 2
        }
        binding?.rvCart?.layoutManager = manager
        binding?.rvCart?.adapter = adapter
        adapter?.setOnItemChildClickListener { _, view, position -> onRowChildClick(view.id, position) }
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            // Only single goods and recommended goods open a detail page, and rows of any other
            // type give a null id and do nothing.
            val id = (item as? CartSingleEntity)?.goods_info_id ?: (item as? CartRecommendEntity.Data)?.goods_info_id
            id?.let {
                startActivity(Intent(context, GoodsDetailActivity::class.java).putExtra(AppConstants.IntentKeys.goodsInfoIdKey(), it))
            }
        }
        // Pull-to-refresh reloads without the loading dialog, and the spinner is stopped in
        // showCart or showError.
        binding?.refreshLayout?.setOnRefreshListener { loadCart(false) }
        binding?.tvEdit?.setOnClickListener(this)
        binding?.llAllCheck?.setOnClickListener(this)
        binding?.tvToBalance?.setOnClickListener(this)
        binding?.tvDelete?.setOnClickListener(this)
        // The screen starts in checkout mode.
        setEditMode(false)
        // Recommendations load once here, and the cart itself loads in onLazyInitView.
        presenter.loadRecommendations()
    }

    /**
     * 每次显示都重新加载，登录后回来也是最新的购物车
     */
    override fun onLazyInitView() {
        // The loading dialog shows only while nothing is displayed yet, and later reloads are
        // silent.
        loadCart(rows.isEmpty())
    }

    private fun loadCart(showLoading: Boolean) {
        // When logged out, showCart(null) empties the rows and rules locally without a request.
        if (SpUtils.isLogin(context)) {
            presenter.loadCart(showLoading)
        } else {
            showCart(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartRefresh(event: CartRefreshEvent) {
        // Skipped until isInitialized is true.
        if (isInitialized) loadCart(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> setEditMode(!isEdit)
            R.id.ll_all_check -> {
                // Toggles against the current state: if every row is checked all are cleared,
                // otherwise all are checked, so 2 of 3 checked becomes 3 of 3.
                val all = !isAllChecked()
                cartRows().forEach { it.isCheck = all; if (all) checked.add(it.shopping_cart_id!!) }
                // Unchecking clears the whole id set at once.
                if (!all) checked.clear()
                adapter?.notifyDataSetChanged()
                showTotals()
            }
            // checkedIds returns null when nothing is checked, so the elvis shows the hint instead
            // of calling the presenter.
            R.id.tv_to_balance -> checkedIds()?.let { presenter.loadCheckoutInfo(it) }
                    ?: ToastUtils.showShort("请选择要结算的商品")
            R.id.tv_delete -> checkedIds()?.let { presenter.deleteCartItems(it) }
                    ?: ToastUtils.showShort("请选择要删除的商品")
        }
    }

    private fun onRowChildClick(id: Int, position: Int) {
        // Rows that are not a BaseCartEntity, or that lack goods_num, ignore child clicks.
        val row = adapter?.getItem(position) as? BaseCartEntity ?: return
        val num = row.goods_num ?: return
        when (id) {
            R.id.fl_check -> {
                row.isCheck = !row.isCheck
                if (row.isCheck) checked.add(row.shopping_cart_id!!) else checked.remove(row.shopping_cart_id)
                adapter?.notifyItemChanged(position)
                showTotals()
            }
            // The quantity is not changed locally; the server's reply arrives through
            // showCartItemUpdated and rebuilds the whole cart.
            R.id.iv_minus -> presenter.updateCartItemNum(position, row.shopping_cart_id, (num - 1).toString())
            R.id.iv_plus -> presenter.updateCartItemNum(position, row.shopping_cart_id, (num + 1).toString())
        }
    }

    private fun setEditMode(edit: Boolean) {
        isEdit = edit
        binding?.tvEdit?.text = if (edit) "完成" else "编辑"
        binding?.llBalance2?.visibility = if (edit) View.GONE else View.VISIBLE
        binding?.tvDelete?.visibility = if (edit) View.VISIBLE else View.GONE
    }

    /**
     * Only rows with a shopping_cart_id count, which is what makes the !! uses elsewhere hold.
     */
    private fun cartRows(): List<BaseCartEntity> =
            rows.filterIsInstance<BaseCartEntity>().filter { it.shopping_cart_id != null }

    /**
     * An empty cart is never all-checked, so the select-all icon stays off.
     */
    private fun isAllChecked(): Boolean = cartRows().isNotEmpty() && cartRows().all { it.isCheck }

    /**
     * The string ids are parsed to longs, and the result is null rather than an empty array when
     * nothing is checked.
     */
    private fun checkedIds(): LongArray? =
            cartRows().filter { it.isCheck }.map { it.shopping_cart_id!!.toLong() }.toLongArray().takeIf { it.isNotEmpty() }

    /**
     * 合计为勾选行的小计之和减去满减
     */
    private fun showTotals() {
        // Adds the goods_price of the checked single and combo rows, where a missing or unparsable
        // price adds 0.
        var sum = 0f
        cartRows().filter { it.isCheck }.forEach {
            sum += ((it as? CartSingleEntity)?.goods_price ?: (it as? CartGroupEntity)?.goods_price)?.toFloatOrNull() ?: 0f
        }
        // With no rules the payable equals the sum, so the saving shows 0.
        val pay = rules?.let { PriceFormatter2.discount(sum, it) } ?: sum
        binding?.tvAllPrice?.text = "合计：¥${PriceFormatter.format(pay)}"
        binding?.tvMinusPrice?.text = "已优惠：¥${PriceFormatter.format(sum - pay)}"
        binding?.ivAllCheck?.setImageResource(if (isAllChecked()) R.mipmap.icon_cart_check else R.mipmap.check_nor)
        // The checkout label carries the checked-row count; for example, two checked rows read
        // (2).
        binding?.tvToBalance?.text = "去结算(${cartRows().count { it.isCheck }})"
    }

    override fun showCart(entity: CartEntity?) {
        binding?.refreshLayout?.isRefreshing = false
        rows.clear()
        // A gift bundle row goes first, and only when msMap has goods_info.
        entity?.msMap?.goods_info?.let { rows.add(CartZSEntity().apply { msMap = entity.msMap }) }
        entity?.shoplist?.forEach { s ->
            val row: BaseCartEntity? = if (s.shopping_cart_type == "2") {
                CartGroupEntity().apply {
                    groups = s.ggList
                    goods_price = s.goods_price
                    goods_pre_price = s.goods_pre_price
                    combination_name = s.combination_name
                }
            } else {
                s.appgoods?.apply {
                    shopping_cart_type = s.shopping_cart_type
                    goods_pre_price = s.goods_pre_price
                    combination_name = s.combination_name
                    goods_price = s.goods_price
                    goods_info_id = s.goods_info_id
                    promotionMap = s.promotionMap
                }
            }
            row?.let {
                it.shopping_cart_id = s.shopping_cart_id
                it.goods_num = s.goods_num
                it.goods_stock = s.goods_stock
                // The check state comes from the id set, so it survives reloads and quantity
                // updates.
                it.isCheck = checked.contains(s.shopping_cart_id)
                rows.add(it)
            }
        }
        // Drops the ids of rows that are gone, so removed items no longer count as checked.
        checked.retainAll(cartRows().map { it.shopping_cart_id!! })
        rules = entity?.orderPromotion?.promotion_mjprice
        binding?.tvManjian?.visibility = if (rules != null) View.VISIBLE else View.GONE
        binding?.tvManjian?.text = rules?.let { PromotionFormatter.format(it) }
        // The adapter gets a new list but shares the row objects, which is why flipping isCheck on
        // a row shows after a notify.
        adapter?.setNewData(ArrayList(rows + recommends))
        showTotals()
    }

    /**
     * 删除成功后重新加载
     */
    override fun showCartEmpty() {
        // The ids are cleared before reloading, since the checked rows were the deleted ones.
        checked.clear()
        loadCart(false)
    }

    override fun showBuyResult(entity: BuyEntity?) {
        startActivity(Intent(context, ConfirmOrderActivity::class.java).putExtra("buyEntity", entity))
    }

    override fun showCartRecommendations(list: List<CartRecommendEntity.Data>?) {
        recommends.clear()
        // The header row is added only when there are items, so an empty list shows no header.
        if (!list.isNullOrEmpty()) {
            recommends.add(CartRecommendTextEntity())
            recommends.addAll(list)
        }
        adapter?.setNewData(ArrayList(rows + recommends))
    }

    /**
     * 服务端返回整个购物车
     */
    override fun showCartItemUpdated(position: Int, entity: CartEntity?) {
        showCart(entity)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msg: String?) {
        // Stops pull-to-refresh so a failed reload does not leave the spinner running.
        binding?.refreshLayout?.isRefreshing = false
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
