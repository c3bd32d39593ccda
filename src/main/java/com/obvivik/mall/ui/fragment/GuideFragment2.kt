/*
 * Second guide page. initView does nothing, so its title, subtitle and image animate in only when
 * playAnimation is called, which runs the shared playGuideAnimation over the three bound views.
 */
package com.obvivik.mall.ui.fragment

import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.TitleAnimFrameBinding
import com.obvivik.mall.di.component.ActivityComponent

/**
 * 引导页第二页
 */
class GuideFragment2 : BaseFragment<MvpPresenter, TitleAnimFrameBinding>() {

    companion object {
        fun newInstance(): GuideFragment2 {
            return GuideFragment2()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide2
    }

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
    }

    fun playAnimation() {
        // Before the binding exists, every argument is null and nothing animates.
        playGuideAnimation(binding?.ivTitle, binding?.ivSub, binding?.ivAnimView)
    }
}
