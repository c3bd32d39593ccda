/*
 * Requests storage and phone permissions at launch, then waits splashSeconds before leaving. Every
 * permission outcome starts the same presenter countdown, whether the permission is granted,
 * denied or set to never ask again. When the countdown ends, the presenter's showActionDone picks
 * the next screen and closes this one.
 */
package com.obvivik.mall.ui.activity

import android.support.v7.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.ActionDoneContract
import com.obvivik.mall.databinding.ItemRelativeBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.SplashComponent
import com.obvivik.mall.di.module.ActionDoneModule
import com.obvivik.mall.presenter.ActionDonePresenter
import permissions.dispatcher.PermissionRequest

/**
 * 启动页：申请存储和电话权限，停留片刻后首次进入引导页，否则进入首页
 */
class SplashActivity : BaseActivity<ActionDonePresenter, ItemRelativeBinding>(), ActionDoneContract.View2 {

    /**
     * 启动页停留的秒数
     */
    private val splashSeconds = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun inject(component: ActivityComponent?) {
        SplashComponent.builder()
                .setAppComponent(component)
                .setModule(ActionDoneModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // Starts the permission flow. The outcome arrives in showStorage, showRationale,
        // onStorageDenied or onStorageNeverAskAgain.
        SplashStoragePermission.showStorageWithCheck(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result so the permission helper can call the matching method here.
        SplashStoragePermission.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    fun showStorage() {
        presenter.countDown(splashSeconds)
    }

    fun showRationale(request: PermissionRequest) {
        // The dialog can't be cancelled, so the user must choose. Allowing lets the system request
        // go ahead, and refusing cancels it, which leads to the denied path.
        AlertDialog.Builder(this)
                .setMessage("需要存储和电话权限，用于保存图片和下载新版本")
                .setPositiveButton("去允许") { _, _ -> request.proceed() }
                .setNegativeButton("不允许") { _, _ -> request.cancel() }
                .setCancelable(false)
                .show()
    }

    // 没有权限也能进入商城
    fun onStorageDenied() {
        ToastUtils.showShort("未获得存储和电话权限")
        presenter.countDown(splashSeconds)
    }

    fun onStorageNeverAskAgain() {
        ToastUtils.showShort("未获得存储和电话权限，可在系统设置中开启")
        presenter.countDown(splashSeconds)
    }

    override fun showActionDone() {
        // A missing or false guide flag sends the user to the guide; once it is true, launch goes
        // straight to the main screen.
        if (SPUtils.getInstance().getBoolean(AppConstants.IntentKeys.guideShownKey())) {
            navigateTo(MainActivity::class.java)
        } else {
            navigateTo(GuideActivity::class.java)
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    /**
     * This screen shows no errors or loading state.
     */
    override fun showError(code: Int, msg: String?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
