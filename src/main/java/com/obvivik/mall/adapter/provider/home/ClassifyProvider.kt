/*
 * Binds the home-page classify row and runs a scale animation on one of its images. bindClassify
 * registers the row's tappable children and sizes the iv_2369 banner to the screen width at its
 * source aspect ratio. It also records iv_scale_anim in animImage. startAnimation and
 * stopAnimation then act on whichever view was bound last, and the animating flag keeps repeated
 * starts from restarting the animation.
 */
package com.obvivik.mall.adapter.provider.home

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.home.HomeClassifyEntity
import com.obvivik.mall.entity.home.IHomeEntity

class ClassifyProvider(private val context: Context) : BaseItemProvider<HomeClassifyEntity, BaseViewHolder>() {

    override fun convert(helper: BaseViewHolder?, data: HomeClassifyEntity?, position: Int) {
        bindClassify(helper, data, position)
    }

    override fun layout() = R.layout.item_home_classify

    override fun viewType() = IHomeEntity.CLASSIFY

    fun bindClassify(helper: BaseViewHolder?, data: HomeClassifyEntity?, position: Int) {
        // This is overwritten on every bind, so start and stop affect the most recently bound
        // holder; call startAnimation after a bind, because before one animImage is null.
        animImage = helper?.getView<ImageView>(R.id.iv_scale_anim)
        // Clicks on these ids go to the adapter's item-child click listener rather than being
        // handled here.
        helper?.addOnClickListener(R.id.iv_2369)
                ?.addOnClickListener(R.id.ll_classify)
                ?.addOnClickListener(R.id.ll_ask)
                ?.addOnClickListener(R.id.ll_ziyin)
                ?.addOnClickListener(R.id.ll_qingqu)
        val screenWidth = ScreenUtils.getScreenWidth()
        val margin = SizeUtils.dp2px(22f)
        //根据图片原始资源的宽高来计算, 图片原始的宽是1020，高是236
        val rate = (screenWidth - margin) * 236f / 1020f
        val imageView = helper?.getView<ImageView>(R.id.iv_2369)
        // The cast requires iv_2369 to sit directly inside a RelativeLayout; any other params type
        // throws here.
        val layoutParams = imageView?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = screenWidth - margin
        layoutParams.height = rate.toInt()
        imageView?.requestLayout()
    }

    fun startAnimation() {
        if (animating) {
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_qianggou_anim)
        animImage?.startAnimation(animation)
        animating = true
    }

    fun stopAnimation() {
        animImage?.clearAnimation()
        animating = false
    }

    private var animImage: ImageView? = null
    private var animating: Boolean = false
}
