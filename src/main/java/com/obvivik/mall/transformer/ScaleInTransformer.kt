/*
 * Scales each ViewPager page by its offset from the centre, pivoting on the edge that faces the
 * current page.
 */
package com.obvivik.mall.transformer

import android.support.v4.view.ViewPager
import android.view.View

/**
 * Banner pages shrink as they leave the centre, so the neighbours show smaller on both sides.
 */
class ScaleInTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Clamping at 1 keeps far pages at MIN_SCALE; position 0.5 gives scale 0.85 + 0.15 × 0.5 =
        // 0.925.
        val distance = Math.min(Math.abs(position), 1f)
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - distance)
        page.pivotY = page.height / 2f
        page.pivotX = if (position < 0) page.width.toFloat() else if (position > 0) 0f else page.width / 2f
        page.scaleX = scale
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE = 0.85f
    }
}
