/*
 * Gives each cell of a staggered grid its offsets in pixels, converted once from dp at
 * construction.
 */
package com.obvivik.mall.widget

import android.content.Context
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Even gaps of spacingDp around the cells of a staggered grid; other layouts get no gaps.
 */
class StaggeredDividerItemDecoration(context: Context?, spacingDp: Int) : RecyclerView.ItemDecoration() {

    private val spacing = SizeUtils.dp2px(spacingDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? StaggeredGridLayoutManager
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Any other layout manager, or a view without staggered params, gets zero offsets.
        if (manager == null || params == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Outer edges get the full gap, the gap between two columns is shared half and half.
        val spans = manager.spanCount
        val column = if (params.isFullSpan) 0 else params.spanIndex
        val lastColumn = params.isFullSpan || column == spans - 1
        // With 2 spans and spacing 16, column 0 gets left 16 and right 8 and column 1 gets left 8
        // and right 16, so two neighbours together leave a 16 gap. A full-span cell counts as both
        // first and last and gets 16 on each side.
        outRect.left = if (column == 0) spacing else spacing / 2
        outRect.right = if (lastColumn) spacing else spacing / 2
        outRect.top = spacing
        // Only a top gap is added, so the last row has no gap below it.
        outRect.bottom = 0
    }
}
