/*
 * Personal centre screen whose state follows the login flag in SpUtils. When the user is logged
 * in, onLazyInitView asks MinePresenter for the profile, which comes back through showMine. When
 * not, showMine(null) clears the user fields and the name line shows the login prompt. One click
 * listener serves every entry row: four rows open freely, and all the others go to LoginActivity
 * while the user is logged out. Version checks go through the presenter and return in showVersion.
 */
package com.obvivik.mall.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.MineContract
import com.obvivik.mall.databinding.MineBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.MineFragmentComponent
import com.obvivik.mall.di.module.MineModule
import com.obvivik.mall.entity.common.MineEntity
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.mask.StringMasker
import com.obvivik.mall.presenter.MinePresenter
import com.obvivik.mall.ui.activity.AboutKzjActivity
import com.obvivik.mall.ui.activity.BrowseRecordsActivity
import com.obvivik.mall.ui.activity.MessageActivity
import com.obvivik.mall.ui.activity.MyAddressListActivity
import com.obvivik.mall.ui.activity.MyAskAnswerActivity
import com.obvivik.mall.ui.activity.MyCollectGoodsActivity
import com.obvivik.mall.ui.activity.OrderActivity
import com.obvivik.mall.ui.activity.PersonInfoActivity
import com.obvivik.mall.ui.activity.login.LoginActivity
import com.obvivik.mall.ui.dialog.UpgradeDialog

/**
 * 我的：用户信息、订单状态入口、最近收藏、各功能入口；未登录时需要登录的入口都去登录页
 */
class MineFragment : BaseFragment<MinePresenter, MineBinding>(), MineContract.View2, View.OnClickListener {

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun inject(applicationComponent: ActivityComponent?) {
        // Builds the MineFragmentComponent with this fragment as MineModule's view, then injects
        // into this fragment.
        MineFragmentComponent.builder().appComponent(applicationComponent).mineModule(MineModule(this)).build().inject(this)
    }

    override fun initView() {
        binding?.let {
            // Every listed view shares this fragment's onClick, which tells them apart by id. A
            // new entry must be added to this array and also given a branch in onClick.
            for (v in arrayOf(it.top, it.flMessage, it.order, it.orderWaitPay, it.orderWaitSend, it.orderWaitTake, it.orderFinish,
                    it.myCollect, it.browseRecord, it.askAnswer, it.address, it.aboutKzj, it.mobile, it.version)) {
                v.setOnClickListener(this)
            }
        }
        // Reads the installed versionName from the package manager; the text is left unset when no
        // context is attached.
        binding?.versionName?.text = context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
    }

    /**
     * 每次可见时刷新：登录后取个人中心数据，未登录显示登录入口
     */
    override fun onLazyInitView() {
        if (SpUtils.isLogin(context)) {
            presenter.loadMine()
        } else {
            showMine(null)
            // Set after showMine(null), which has just cleared the name line.
            binding?.info?.text = "登录/注册"
        }
    }

    override fun showMine(mine: MineEntity?) {
        // Uses the nickname first, then the mobile number masked by StringMasker, otherwise null.
        // For example, a user with no nickname but a mobile number sees the masked number.
        binding?.info?.text = mine?.customerNickname ?: mine?.customerMobile?.let { StringMasker.mask(it) }
        ImageLoader.with(this).load(mine?.customerImg).placeholder(R.mipmap.goods_default).into(binding!!.avatar)
        // Four fixed slots show the first four followed goods: slot i shows followList[i]. Slots
        // past the end of the list become INVISIBLE, which keeps their space, and still load the
        // placeholder.
        val goods = arrayOf(binding!!.goods1, binding!!.goods2, binding!!.goods3, binding!!.goods4)
        for (i in goods.indices) {
            val img = mine?.followList?.getOrNull(i)
            goods[i].visibility = if (img == null) View.INVISIBLE else View.VISIBLE
            ImageLoader.with(this).load(img?.goods_img).centerCrop().placeholder(R.color.gray_default).into(goods[i])
        }
    }

    override fun showVersion(version: VersionEntity?) {
        // A null version or version_id counts as 0. Only a server version_id above the installed
        // version code opens the upgrade dialog; an equal or lower one shows the up-to-date toast.
        if ((version?.version_id ?: 0) > AppUtils.getAppVersionCode()) {
            UpgradeDialog.newInstance(version).show(childFragmentManager)
        } else {
            ToastUtils.showShort("已是最新版本")
        }
    }

    override fun onClick(v: View?) {
        // These four ids open without login; every other id is checked against the login flag
        // first.
        when (v?.id) {
            R.id.fl_message -> navigateTo(MessageActivity::class.java)
            R.id.rl_about_kzj -> navigateTo(AboutKzjActivity::class.java)
            R.id.rl_mobile -> callPhone()
            R.id.rl_version -> presenter.checkVersion()
            else -> if (!SpUtils.isLogin(context)) navigateTo(LoginActivity::class.java) else when (v?.id) {
                R.id.rl_top -> navigateTo(PersonInfoActivity::class.java)
                R.id.ll_order -> toOrder(0)
                R.id.rl_order_wait_pay -> toOrder(1)
                R.id.rl_order_wait_send -> toOrder(2)
                R.id.rl_order_wait_take -> toOrder(3)
                R.id.rl_order_finish -> toOrder(4)
                R.id.ll_my_collect -> navigateTo(MyCollectGoodsActivity::class.java)
                R.id.rl_browse_record -> navigateTo(BrowseRecordsActivity::class.java)
                R.id.rl_ask_answer -> navigateTo(MyAskAnswerActivity::class.java)
                R.id.rl_address -> startActivity(Intent(context, MyAddressListActivity::class.java).putExtra("isManager", true))
            }
        }
    }

    /**
     * position is passed to OrderActivity as "position": 0 from the all-orders row, and 1 to 4
     * from the wait-pay, wait-send, wait-take and finished rows, in that order.
     */
    private fun toOrder(position: Int) {
        startActivity(Intent(context, OrderActivity::class.java).putExtra("position", position))
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, msg: String?) {
        // The error code is ignored; an empty or null message shows nothing.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }
}
