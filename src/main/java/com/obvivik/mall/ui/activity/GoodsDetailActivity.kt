/*
 * Shows one product in a single-page pager hosting GoodsInfoFragmentNew and drives the bottom bar:
 * chat, phone, cart, add to cart, buy now and demand registration. The presenter loads the detail
 * and the cart count, and showGoodsDetail stores the entity and picks which buttons show. Spec
 * choices arrive over EventBus and set goodsNum, packageNum, carType and fitId, which addToCart
 * and buyNow read when tapped. Buy now continues to ConfirmOrderActivity and demand registration
 * to DemandRegistrationActivity, each with the returned "buyEntity". Follow toggling keeps the
 * previous state in followPending so an error can restore it.
 */
package com.obvivik.mall.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.text.TextUtils
import android.view.View
import cn.xiaoneng.coreapi.ChatParamsBody
import cn.xiaoneng.uiapi.Ntalker
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.GoodsDetailContract
import com.obvivik.mall.databinding.GoodsDetailActivityBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.GoodsDetailActivityComponentImpl
import com.obvivik.mall.di.module.GoodsDetailActivityModule
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.model.CloseActivityEvent
import com.obvivik.mall.model.CombinationChangeEvent
import com.obvivik.mall.model.GoodsNumChangeEvent
import com.obvivik.mall.model.MainRefreshEvent
import com.obvivik.mall.model.MessageEvent
import com.obvivik.mall.model.PackageListChangeEvent
import com.obvivik.mall.model.PersonRefreshEvent
import com.obvivik.mall.presenter.GoodsDetailPresenter
import com.obvivik.mall.ui.activity.login.LoginActivity
import com.obvivik.mall.ui.dialog.DetailMorePop
import com.obvivik.mall.ui.fragment.GoodsInfoFragmentNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.PermissionRequest

/**
 * 商品详情：GoodsInfoFragmentNew 显示商品，底部栏咨询、电话、购物车、加入购物车、立即购买、需求登记
 */
class GoodsDetailActivity : BaseActivity<GoodsDetailPresenter, GoodsDetailActivityBinding>(), GoodsDetailContract.View2, View.OnClickListener {

    /**
     * Created once with the activity and returned for the pager's only page, so the activity can
     * call it directly for tabs, follow state and detail binding.
     */
    private val infoFragment = GoodsInfoFragmentNew.newInstance(0) as GoodsInfoFragmentNew
    private var goodsInfoId: String? = null
    private var goodsDetail: GoodsDetailEntity? = null
    //规格弹窗选中的数量、购买类型（"0" 单品，"1" 疗程装，"2" 套餐）和套餐 id
    private var goodsNum = 1
    /**
     * Units per package: 1 for a single item or combination, or the package's package_num for a
     * package.
     */
    private var packageNum = 1
    private var carType = "0"
    private var fitId: String? = null
    /**
     * Follow state from before a pending toggle request; null when no request is waiting.
     */
    private var followPending: Boolean? = null

    override fun getLayoutId(): Int = R.layout.activity_goods_details

    override fun inject(component: ActivityComponent?) {
        GoodsDetailActivityComponentImpl.builder().setComponent(component).setModule(GoodsDetailActivityModule(this)).build().inject(this)
    }

    override fun initView() {
        goodsInfoId = intent.getStringExtra(AppConstants.IntentKeys.goodsInfoIdKey())
        binding?.goodsDetailPager?.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = 1

            override fun getItem(position: Int): Fragment = infoFragment
        }
        binding?.titleBar?.setOnTabClickListener { infoFragment.scrollToTab(it) }
        binding?.titleBar?.setOnSearchClickListener(View.OnClickListener { navigateTo(SearchActivity::class.java) })
        binding?.titleBar?.setOnMoreClickListener(View.OnClickListener { showMorePopup(it) })
        for (v in listOf(binding?.askLayout, binding?.phoneLayout, binding?.cartContainer, binding?.addCartText,
                binding?.buyText, binding?.requestCheckinText)) v?.setOnClickListener(this)
        presenter.loadGoodsDetail(goodsInfoId)
        // The cart count needs a login, so guests skip it.
        if (SpUtils.isLogin(this)) presenter.loadCartCount()
    }

    //从登录页回来时刷新关注状态和购物车数量
    override fun onRestart() {
        super.onRestart()
        if (SpUtils.isLogin(this)) {
            presenter.refreshGoodsDetail(goodsInfoId)
            presenter.loadCartCount()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The product name, once the detail has loaded, becomes the chat page title.
            R.id.ll_ask -> Ntalker.getBaseInstance().startChat(this, "", "",
                    ChatParamsBody().apply { startPageTitle = goodsDetail?.gn?.goodsName })
            R.id.ll_phone -> startActivity(Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + AppConstants.getServicePhone().replace("-", ""))))
            R.id.rl_cart -> toMainTab(MessageEvent())
            R.id.tv_add_cart -> addToCart()
            R.id.tv_buy -> buyNow()
            R.id.tv_request_checkin -> requestCheckin()
        }
    }

    //更多：消息、首页、购物车、我的
    private fun showMorePopup(anchor: View) {
        val pop = DetailMorePop(this)
        pop.setListener(object : DetailMorePop.OnMoreClickListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    DetailMorePop.MSG -> navigateTo(MessageActivity::class.java)
                    DetailMorePop.HOME -> toMainTab(MainRefreshEvent())
                    DetailMorePop.CART -> toMainTab(MessageEvent())
                    DetailMorePop.PERSON -> toMainTab(PersonRefreshEvent())
                }
            }
        })
        pop.showAsDropDown(anchor)
    }

    //关闭各页面，回到主页的对应 tab
    private fun toMainTab(tabEvent: Any) {
        // Close is posted before the tab event so other pages finish. MainActivity does not close
        // on that event, so it receives the tab event and switches tab; MessageEvent selects the
        // cart tab there.
        EventBus.getDefault().post(CloseActivityEvent())
        EventBus.getDefault().post(tabEvent)
    }

    private fun loggedIn(): Boolean {
        // Guests are sent to the login page and the action is dropped. onRestart refreshes the
        // page once they come back logged in.
        if (!SpUtils.isLogin(this)) navigateTo(LoginActivity::class.java)
        return SpUtils.isLogin(this)
    }

    fun addToCart() {
        // Quantity is goodsNum times packageNum, so 2 packages of 3 units send 6.
        if (loggedIn()) presenter.addCartItem(carType, goodsNum * packageNum, goodsInfoId, fitId)
    }

    fun buyNow() {
        if (loggedIn()) presenter.buyNow(carType, goodsNum * packageNum, goodsInfoId, fitId)
    }

    fun requestCheckin() {
        if (loggedIn()) presenter.requestCheckin(carType, goodsInfoId, fitId)
    }

    fun addComboToCart(combinationId: String) {
        // A combination added here always goes in as one unit of type "2", with its id as fitId.
        presenter.addCartItem("2", 1, goodsInfoId, combinationId)
    }

    fun requestFollow(isFollowed: Boolean) {
        // Remembers the current state so showError can restore it; the request asks for the
        // opposite state.
        followPending = isFollowed
        presenter.toggleCollect(goodsInfoId, !isFollowed)
    }

    fun setTitleStyle(index: Int) {
        binding?.titleBar?.selectTab(index)
    }

    @Subscribe
    fun goodsNumChange(event: GoodsNumChangeEvent) {
        goodsNum = event.num
    }

    @Subscribe
    fun packageListChange(event: PackageListChangeEvent) {
        // selectedIndex 0 means no package: getOrNull(-1) gives null, so carType is "0" and
        // packageNum is 1. selectedIndex 2 picks packageList[1], with carType "1" and its
        // package_num. Choosing a package drops any earlier combination id.
        val pack = goodsDetail?.packageList?.getOrNull(event.selectedIndex - 1)
        carType = if (pack == null) "0" else "1"
        packageNum = pack?.package_num ?: 1
        fitId = null
    }

    @Subscribe
    fun combinationChange(event: CombinationChangeEvent) {
        // A combination replaces any package choice: one unit, type "2", and its id as fitId.
        carType = "2"
        packageNum = 1
        fitId = event.combination?.combination_id
    }

    override fun showGoodsDetail(entity: GoodsDetailEntity?) {
        goodsDetail = entity
        infoFragment.bindGoodsDetail(entity)
        // Without gn the fragment still gets the entity, but the bottom buttons keep their current
        // visibility.
        val gn = entity?.gn ?: return
        //处方药只能需求登记；无库存只显示缺货
        val noStock = (gn.goodsStock ?: 0) <= 0
        binding?.noStockText?.visibility = if (noStock) View.VISIBLE else View.GONE
        // Exactly one of the three shows: out of stock, demand registration for goodsType "0", or
        // the buy buttons for any other type.
        binding?.requestCheckinText?.visibility = if (!noStock && gn.goodsType == "0") View.VISIBLE else View.GONE
        binding?.buyLayout?.visibility = if (!noStock && gn.goodsType != "0") View.VISIBLE else View.GONE
    }

    override fun showGoodsDetailUpdate(entity: GoodsDetailEntity?) {
        // Comes after a refresh, so only the follow flag is applied here.
        if (entity?.is_follow == "1") infoFragment.setFollowedState() else infoFragment.setUnfollowedState()
    }

    override fun showBuyInfo(entity: BuyEntity?) {
        startActivity(Intent(this, ConfirmOrderActivity::class.java).putExtra("buyEntity", entity))
    }

    override fun showBuyInfoUpdate(entity: BuyEntity?) {
        startActivity(Intent(this, DemandRegistrationActivity::class.java).putExtra("buyEntity", entity))
    }

    override fun showCartCount(count: Int?) {
        binding?.cartNumText?.text = (count ?: 0).toString()
    }

    //收藏成功
    override fun showCollectDone() {
        followPending = null
        infoFragment.setFollowedState()
    }

    //取消收藏成功
    override fun showUncollectDone() {
        followPending = null
        infoFragment.setUnfollowedState()
    }

    //加入购物车失败：提示已由 presenter 给出
    override fun showAddCartFailed() {}

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
        //收藏失败时恢复原来的关注状态
        when (followPending) {
            true -> infoFragment.setFollowedState()
            false -> infoFragment.setUnfollowedState()
            null -> {}
        }
        // Cleared after every error, so a later unrelated error does not touch the follow state.
        followPending = null
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    fun showCamera() {
        // Opens the camera without waiting for a result, so no photo comes back to this page.
        startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    fun showRationale(request: PermissionRequest) {
        request.proceed()
    }

    fun onCameraDenied() {
        ToastUtils.showShort("没有相机权限")
    }

    fun onCameraNeverAskAgain() {
        ToastUtils.showShort("没有相机权限")
    }
}
