/*
 * Shows a static about page from activity_about_kzj with a default ImmersionBar, and closes when
 * the back icon is tapped; inject is empty, so nothing is injected for the base MvpPresenter type.
 */
package com.obvivik.mall.ui.activity

import android.widget.ImageView
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.TitleBarBinding
import com.obvivik.mall.di.component.ActivityComponent

class AboutKzjActivity : BaseActivity<MvpPresenter, TitleBarBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about_kzj
    }

    override fun inject(activityComponent: ActivityComponent?) {

    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.init()
    }

    override fun initView() {
        // The back icon is found by id and may be absent from the layout, hence the safe call.
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener({
            finish()
        })
    }
}
