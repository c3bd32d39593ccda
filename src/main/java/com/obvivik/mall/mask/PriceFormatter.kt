/*
 * Formats prices to two decimals. The spanned variant shrinks the yuan sign and the decimal part
 * to 70% of the text size.
 */
package com.obvivik.mall.mask

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * Prices as text with two decimals.
 */
object PriceFormatter {

    /**
     * Formats 12.5f as "12.50" and 3f as "3.00".
     */
    fun format(price: Float): String = String.format("%.2f", price)

    /**
     * Text that is no number is returned as it is.
     */
    fun format(price: String): String = price.toFloatOrNull()?.let { format(it) } ?: price

    fun formatPrice(price: Float): String = format(price)

    /**
     * "¥12.5" becomes "¥12.50" with the sign and the decimals smaller.
     */
    fun formatPrice(price: String): CharSequence {
        // Only a leading ¥ counts as the sign. Without one, sign is empty and the first span
        // covers 0..0, so it shrinks nothing.
        val sign = if (price.startsWith("¥")) "¥" else ""
        // removePrefix drops the sign before parsing, because "¥12.5" would not parse as a number.
        val text = sign + format(price.removePrefix(sign))
        val span = SpannableString(text)
        span.setSpan(RelativeSizeSpan(0.7f), 0, sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Non-numeric text that format returned unchanged may have no '.', and point > 0 then
        // skips the second span. For "¥12.50" the span runs from index 3 to 6 and shrinks ".50".
        val point = text.indexOf('.')
        if (point > 0) {
            span.setSpan(RelativeSizeSpan(0.7f), point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
