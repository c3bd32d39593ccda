/*
 * Measures with the width's constraints on both axes.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * A square ImageView: its height follows its width.
 */
class RectImageView : AppCompatImageView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec gives both axes the same limit, e.g. an exact
        // 120px width yields a 120px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
