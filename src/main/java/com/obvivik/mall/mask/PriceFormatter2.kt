/*
 * Wraps PriceFormatter's spanned prices for list items, offers a bold variant, and works out
 * full-reduction discounts from the rule pairs that PromotionFormatter parses.
 */
package com.obvivik.mall.mask

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * Price spans for the lists ("¥12.50", sign and decimals smaller) and the full-reduction
 * discount.
 */
object PriceFormatter2 {

    /**
     * Copies PriceFormatter's text and spans into an editable builder. spannable, toPriceSpan and
     * formatGroupPrice all return exactly this result.
     */
    fun formatPrice(price: String): CharSequence = SpannableStringBuilder(PriceFormatter.formatPrice(price))

    fun spannable(price: String): CharSequence = formatPrice(price)

    fun toPriceSpan(price: String): CharSequence = formatPrice(price)

    fun formatGroupPrice(price: String): CharSequence = formatPrice(price)

    fun bold(price: String): CharSequence {
        val span = SpannableStringBuilder(PriceFormatter.formatPrice(price))
        // Bold covers the whole text on top of the 0.7 size spans, so the sign and the decimals
        // stay small.
        span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * The price less the reduction of the highest threshold it reaches; rules as in
     * PromotionFormatter ("100-20,200-50").
     */
    fun discount(price: Float, rules: String): Float {
        // Only the highest threshold reached counts, and reaching it exactly is enough. With
        // "100-20,200-50", a price of 250 meets both thresholds, takes 50 and gives 200; a price
        // of 80 meets none, takes 0 and stays 80.
        val reduction = PromotionFormatter.rules(rules).filter { price >= it.first }.maxByOrNull { it.first }?.second ?: 0f
        return price - reduction
    }
}
