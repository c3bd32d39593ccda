/*
 * getItemOffsets reserves size pixels after every item, the last one included, and onDraw fills
 * each such gap for the attached children with the paint colour. Orientation is compared with
 * LinearLayoutManager.VERTICAL only, so any other value is treated as horizontal.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A divider of size px in colorRes after each item: below it in a vertical list, to its right in
 * a horizontal one.
 */
class RecycleViewDivider(context: Context?, private val orientation: Int, private val size: Int, colorRes: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Without a context the paint keeps its default colour, black.
        if (context != null) paint.color = ContextCompat.getColor(context, colorRes)
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts after the child's bottom margin, where the offset was added,
                // and spans the parent's width inside its padding.
                val top = child.bottom + params.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
            } else {
                // The strip starts after the child's right margin and spans the parent's height
                // inside its padding.
                val left = child.right + params.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(), (left + size).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
