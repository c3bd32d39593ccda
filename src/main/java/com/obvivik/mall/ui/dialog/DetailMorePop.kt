/*
 * A drop-down popup menu with four entries, where tapping one closes the popup and reports its
 * index to the registered listener. The index comes from the order of view ids in init, which
 * lines up with the MSG, HOME, CART and PERSON constants. Reordering either side changes which
 * action a tap triggers.
 */
package com.obvivik.mall.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.obvivik.mall.R

/**
 * 更多菜单：消息、首页、购物车、我的；选中的位置交给 OnMoreClickListener
 */
class DetailMorePop(context: Context) : PopupWindow(LayoutInflater.from(context).inflate(R.layout.pop_detail_more, null),
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    /**
     * Vertical offset from the anchor's bottom, in px.
     */
    var yOffset = 0
    private var listener: OnMoreClickListener? = null

    init {
        // The transparent background keeps the inflated layout's own look without a default frame.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        intArrayOf(R.id.tv_more_msg, R.id.tv_more_home, R.id.tv_more_cart, R.id.tv_more_person).forEachIndexed { position, id ->
            contentView?.findViewById<View>(id)?.setOnClickListener {
                // The popup is dismissed before the listener runs, so whatever the listener opens
                // is not covered by the menu.
                dismiss()
                listener?.onItemSelected(position)
            }
        }
    }

    fun setListener(listener: OnMoreClickListener) {
        this.listener = listener
    }

    /**
     * Every plain drop-down show applies yOffset, so set it before showing, and the x offset is
     * always 0.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor, 0, yOffset)
    }

    interface OnMoreClickListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        const val MSG = 0
        const val HOME = 1
        const val CART = 2
        const val PERSON = 3
    }
}
