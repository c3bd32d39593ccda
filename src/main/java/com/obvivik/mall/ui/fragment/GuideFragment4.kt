/*
 * Last guide page: tapping its enter button opens MainActivity and finishes the host activity, so
 * Back from the main screen does not return to the guide.
 */
package com.obvivik.mall.ui.fragment

import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.TextInBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.activity.MainActivity

/**
 * 引导页最后一页：进入首页
 */
class GuideFragment4 : BaseFragment<MvpPresenter, TextInBinding>() {

    companion object {
        fun newInstance(): GuideFragment4 {
            return GuideFragment4()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide4
    }

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        binding?.tvIn?.setOnClickListener {
            navigateTo(MainActivity::class.java)
            // Runs after navigateTo; if the fragment is already detached, activity is null and
            // nothing is finished.
            activity?.finish()
        }
    }
}
