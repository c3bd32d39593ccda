/*
 * getSize reserves the icon's width and, when asked for metrics, widens the line to fit the icon,
 * and draw paints the icon at the same vertical centre. Both take the midpoint of the paint's
 * ascent and descent, measured from the baseline, so the reserved space and the drawn icon line
 * up.
 */
package com.obvivik.mall.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws an icon (with its bounds already set) in place of the spanned text, centred on the text
 * line.
 */
class IconSpan(private val drawable: Drawable?) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable?.bounds ?: return 0
        if (fm != null) {
            // A taller icon makes the line taller, around the middle of the text.
            val textFm = paint.fontMetricsInt
            // E.g. ascent −30 and descent 8 give a centre of −11; a 40px-high icon then needs
            // ascent −31 and descent 9.
            val centre = (textFm.ascent + textFm.descent) / 2
            fm.ascent = minOf(textFm.ascent, centre - bounds.height() / 2)
            fm.descent = maxOf(textFm.descent, centre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is bounds.right, so a left offset in the bounds adds space before the icon.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val icon = drawable ?: return
        val textFm = paint.fontMetricsInt
        // y is the baseline, so dy is the icon's top edge; the canvas is moved there and the
        // drawable paints at its own bounds.
        val dy = y + (textFm.ascent + textFm.descent) / 2 - icon.bounds.height() / 2
        canvas.save()
        canvas.translate(x, dy.toFloat())
        icon.draw(canvas)
        canvas.restore()
    }
}
