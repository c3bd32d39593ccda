/*
 * Keeps the dot images, dot size and selectIndex in fields. setIndicatorsSize rebuilds the
 * ImageView children of the binding's root with that size and 3dp side margins, and setSelectIndex
 * sets each child's image. The setters change only later builds: a new image or size leaves
 * existing dots as they are until setIndicatorsSize runs again.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseLinearLayout
import com.obvivik.mall.databinding.ContainerBinding

/**
 * A row of dots, one per page, the dot of the selected page drawn with the selected image.
 * Set the images and sizes before setIndicatorsSize, which builds the dots.
 */
class IndictorView : BaseLinearLayout<ContainerBinding> {
    override val layoutId: Int
        get() = R.layout.indicator_view

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var selRes = R.mipmap.k_sel
    private var noSelRes = R.mipmap.k_default
    private var indicatorWidth = SizeUtils.dp2px(8f)
    private var indicatorHeight = SizeUtils.dp2px(8f)
    private var selectIndex = 0

    /**
     * If the root is not a LinearLayout this is null, and building and selecting do nothing.
     */
    private val dots: LinearLayout?
        get() = mBinding?.root as? LinearLayout

    fun setSelRes(resId: Int) {
        selRes = resId
    }

    fun setNoSelRes(resId: Int) {
        noSelRes = resId
    }

    fun setIndicatorWidth(width: Int) {
        indicatorWidth = width
    }

    fun setIndicatorHeight(height: Int) {
        indicatorHeight = height
    }

    fun setIndicatorsSize(size: Int) {
        dots?.removeAllViews()
        for (i in 0 until size) {
            val dot = ImageView(context)
            val params = LinearLayout.LayoutParams(indicatorWidth, indicatorHeight)
            params.setMargins(SizeUtils.dp2px(3f), 0, SizeUtils.dp2px(3f), 0)
            dots?.addView(dot, params)
        }
        // Keeps the selection if it still fits, e.g. index 4 with a new size of 3 falls back to 0.
        setSelectIndex(if (selectIndex < size) selectIndex else 0)
    }

    /**
     * An index outside the dots is still stored but leaves every dot unselected.
     */
    fun setSelectIndex(index: Int) {
        selectIndex = index
        val count = dots?.childCount ?: 0
        for (i in 0 until count) {
            (dots?.getChildAt(i) as ImageView).setImageResource(if (i == index) selRes else noSelRes)
        }
    }
}
