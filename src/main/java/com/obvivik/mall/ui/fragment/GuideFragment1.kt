/*
 * First page of the guide: it inflates its layout and animates in its title, subtitle and image as
 * soon as its view is set up. The top-level playGuideAnimation is shared with the second and third
 * pages.
 */
package com.obvivik.mall.ui.fragment

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.TitleAnimLinearBinding
import com.obvivik.mall.di.component.ActivityComponent

/**
 * 引导页第一页
 */
class GuideFragment1 : BaseFragment<MvpPresenter, TitleAnimLinearBinding>() {

    companion object {
        fun newInstance(): GuideFragment1 {
            return GuideFragment1()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide1
    }

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        // 第一页打开时没有翻页事件，自己播放
        playAnimation()
    }

    fun playAnimation() {
        playGuideAnimation(binding?.ivTitle, binding?.ivSub, binding?.ivAnimView)
    }
}

/**
 * 引导页动画：标题、副标题、图片依次淡入上移
 */
internal fun playGuideAnimation(vararg views: View?) {
    // Views start in argument order, 200 ms apart, and each runs for 500 ms: the title at 0 ms,
    // the subtitle at 200 ms and the image at 400 ms, so all have settled by 900 ms. A null view
    // is skipped but still uses up its delay slot.
    views.forEachIndexed { i, view ->
        view?.alpha = 0f
        // The 40 dp start offset is converted to pixels, so the slide distance is the same on
        // every screen density.
        view?.translationY = SizeUtils.dp2px(40f).toFloat()
        view?.animate()?.alpha(1f)?.translationY(0f)?.setStartDelay(i * 200L)?.setDuration(500L)?.start()
    }
}
