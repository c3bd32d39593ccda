/*
 * A tag strip that builds one padded TextView per string into the bound flow container and keeps a
 * single selected index. setDatas rebuilds all children and then applies the selection. A tap
 * selects first and then notifies the listener, so the highlight is already updated when the
 * listener runs.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseRelativeLayout
import com.obvivik.mall.databinding.FlowBinding

/**
 * Tags in rows, one of them selected (green). A tap selects a tag and reports it.
 */
class SuperFlowLayout : BaseRelativeLayout<FlowBinding> {
    override val layoutId: Int
        get() = R.layout.super_flow_layout

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var datas: List<String> = emptyList()
    /**
     * -1 means nothing is selected; any index outside the list also leaves every tag
     * unhighlighted.
     */
    var selectedPosition = -1
        private set
    private var listener: OnTagSelectedListener? = null

    fun interface OnTagSelectedListener {
        fun onTagSelected(position: Int, text: String)
    }

    fun setOnTagSelectedListener(listener: OnTagSelectedListener?) {
        this.listener = listener
    }

    fun setDatas(datas: List<String>, selected: Int) {
        mBinding?.flow?.removeAllViews()
        for (i in datas.indices) {
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            textView.setPadding(SizeUtils.dp2px(12F), SizeUtils.dp2px(6F), SizeUtils.dp2px(12F), SizeUtils.dp2px(6F))
            textView.text = datas[i]
            // The lambda captures this call's list and index, so every setDatas builds fresh views
            // with fresh listeners.
            textView.setOnClickListener {
                setSelectedPosition(i)
                listener?.onTagSelected(i, datas[i])
            }
            mBinding?.flow?.addView(textView)
        }
        // Stored only after the views are added, because setSelectedPosition walks this list to
        // restyle the children by index.
        this.datas = datas
        setSelectedPosition(selected)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        for (i in datas.indices) {
            // A child that is missing or is not a TextView is skipped rather than failing.
            val textView = mBinding?.flow?.getChildAt(i) as? TextView ?: continue
            textView.setBackgroundResource(if (i == position) R.drawable.background_green_corners_9999 else R.drawable.background_f0_corners_9999)
            textView.setTextColor(if (i == position) Color.WHITE else ContextCompat.getColor(context, R.color.c_2e3033))
        }
    }
}
