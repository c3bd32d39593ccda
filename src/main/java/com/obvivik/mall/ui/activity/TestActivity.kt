/*
 * Test screen wired into the version feature. inject builds a TestComponent around a VersionModule
 * bound to this view and injects the activity. initView asks the presenter to load data, and the
 * View2 callbacks handle the loading state and messages.
 */
package com.obvivik.mall.ui.activity

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.databinding.ItemContainerBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.TestComponent
import com.obvivik.mall.di.module.VersionModule
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.contract.VersionContract
import com.obvivik.mall.presenter.TestVersionPresenter

class TestActivity : BaseActivity<TestVersionPresenter, ItemContainerBinding>(), VersionContract.View2 {

    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    /**
     * Supplies the presenter used in initView; VersionModule is given this activity as its View2.
     */
    override fun inject(appComponent: ActivityComponent?) {
        TestComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(VersionModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        // Safe call: if injection has not set a presenter, nothing loads.
        presenter?.loadData()
    }

    override fun showVersion(versionEntity: VersionEntity?) {

    }

    override fun showVersionMessage(message: String?) {
        // Null or empty messages are dropped before reaching ToastUtils.showShort.
        if (!TextUtils.isEmpty(message)) ToastUtils.showShort(message)
    }

    override fun showLoading() {
        // Loading state is delegated to BaseActivity's dialog helpers.
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(code: Int, e: String?) {

    }
}
