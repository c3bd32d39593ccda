/*
 * Holds the current sort as sortType plus order, used only for price, and typeIndex, used only for
 * type. onClick changes these according to the tapped view, then repaints through showSort and
 * reports. The listener always receives sortType, receives order only for price and the goods_type
 * value only for type, and null for the other two. Tapping default or sales while it is already
 * active returns early and reports nothing, while price and type report on every tap.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseRelativeLayout
import com.obvivik.mall.databinding.SortBinding

/**
 * Sort bar of a goods list: default, sales, price (each tap flips ASC / DESC) and goods type
 * (each tap moves to the next type). Every change is reported to the SortChangeListener.
 */
class GoodsSortView : BaseRelativeLayout<SortBinding>, View.OnClickListener {
    override val layoutId: Int
        get() = R.layout.goods_sort_view

    override fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        mBinding?.defaultText?.setOnClickListener(this)
        mBinding?.salesText?.setOnClickListener(this)
        mBinding?.priceLayout?.setOnClickListener(this)
        mBinding?.typeLayout?.setOnClickListener(this)
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var sortType = S_DEFAULT
    /**
     * Empty until the first price tap; outside price sorting both arrows are dimmed whatever this
     * holds.
     */
    private var order = ""
    /**
     * -1 means no type chosen yet, so the type label keeps its layout text; the first type tap
     * gives (−1+1) % 3 = 0, i.e. "0".
     */
    private var typeIndex = -1
    private var listener: SortChangeListener? = null

    init {
        // Initial paint: default highlighted, both price arrows dimmed.
        showSort()
    }

    interface SortChangeListener {
        fun onSortChanged(type: Int?, order: String?, param: String?)
    }

    fun setOnSortChangeListener(listener: SortChangeListener?) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        val binding = mBinding ?: return
        when (v) {
            binding.defaultText -> if (sortType == S_DEFAULT) return else sortType = S_DEFAULT
            binding.salesText -> if (sortType == S_SALES) return else sortType = S_SALES
            binding.priceLayout -> {
                // The first tap sorts from low to high, each further tap turns the order round.
                order = if (sortType == S_PRICE && order == "ASC") "DESC" else "ASC"
                sortType = S_PRICE
            }
            binding.typeLayout -> {
                // Cycles 0, 1, 2, 0 and so on; the index survives switching to another sort, so
                // the next type tap moves on from the last chosen type.
                typeIndex = (typeIndex + 1) % TYPES.size
                sortType = S_TYPE
            }
            else -> return
        }
        showSort()
        listener?.onSortChanged(sortType, if (sortType == S_PRICE) order else null,
                if (sortType == S_TYPE) TYPES[typeIndex] else null)
    }

    private fun showSort() {
        val binding = mBinding ?: return
        mark(binding.defaultText, sortType == S_DEFAULT)
        mark(binding.salesText, sortType == S_SALES)
        mark(binding.priceText, sortType == S_PRICE)
        mark(binding.typeText, sortType == S_TYPE)
        // The active direction's arrow is fully opaque and the other is drawn at 0.3.
        binding.priceUp.alpha = if (sortType == S_PRICE && order == "ASC") 1f else 0.3f
        binding.priceDown.alpha = if (sortType == S_PRICE && order == "DESC") 1f else 0.3f
        // The label keeps showing the last chosen type even while another sort is active.
        if (typeIndex >= 0) binding.typeText.text = TYPE_NAMES[typeIndex]
    }

    private fun mark(text: TextView, selected: Boolean) {
        text.setTextColor(ContextCompat.getColor(context, if (selected) R.color.colorPrimary else R.color.c_2e3033))
    }

    companion object {
        const val S_DEFAULT = 0
        const val S_SALES = 1
        const val S_PRICE = 2
        const val S_TYPE = 3

        // goods_type values: "0" prescription, "1" OTC (red), "2" OTC (green)
        private val TYPES = arrayOf("0", "1", "2")
        private val TYPE_NAMES = arrayOf("处方药", "甲类OTC", "乙类OTC")
    }
}
