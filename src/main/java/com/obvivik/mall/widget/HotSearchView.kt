/*
 * Shows a list of strings as rounded text tags inside the bound layout's flow container and
 * reports taps to a listener. setDatas clears the container, builds one TextView per string, tags
 * each with its index and makes this view its click handler, then keeps the list. onClick turns
 * the tag back into an index and looks up the stored text. A listener set through
 * setOnTagClickListener receives both; taps before one is set do nothing.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.obvivik.mall.R
import com.obvivik.mall.databinding.HotSearchBinding
import com.obvivik.mall.base.BaseRelativeLayout

class HotSearchView : BaseRelativeLayout<HotSearchBinding>, View.OnClickListener {
    override val layoutId: Int get() {
        return (R.layout.hot_search_view)
    }

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var datas: List<String>? = null

    /**
     * Each call replaces every earlier tag, and an empty list leaves the container empty; if
     * mBinding is null no views are added but the list is still stored.
     */
    fun setDatas(datas: List<String>) {
        mBinding?.flow?.removeAllViews()
        for (i in 0..<datas.size) {
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            textView.setPadding(SizeUtils.dp2px(12F), SizeUtils.dp2px(8F), SizeUtils.dp2px(12F), SizeUtils.dp2px(8F))
            // Only the first three entries get the green background with white text; the fourth
            // onward use the light background and dark text.
            if (i == 0 || i == 1 || i == 2) {
                textView.setBackgroundResource(R.drawable.background_green_corners_9999)
                textView.setTextColor(Color.WHITE)
            } else {
                textView.setBackgroundResource(R.drawable.background_f0_corners_9999)
                textView.setTextColor(ContextCompat.getColor(context, R.color.c_2e3033))
            }
            textView.setText(datas[i])
            // The index tag lets onClick find the text, so tapping the fourth tag passes 3 and
            // datas[3].
            textView.setTag(i)
            textView.setOnClickListener(this)
            mBinding?.flow?.addView(textView)
        }
        this.datas = datas
    }

    override fun onClick(v: View?) {
        if (v is TextView) {
            val index = v.tag as Int
            onTagClickListener?.onTagClick(index, datas?.get(index))
        }
    }

    private var onTagClickListener: TagClickListener? = null


    interface TagClickListener {
        fun onTagClick(position: Int, text: String?)
    }

    fun setOnTagClickListener(onTagClickListener: TagClickListener) {
        this.onTagClickListener = onTagClickListener
    }
}
