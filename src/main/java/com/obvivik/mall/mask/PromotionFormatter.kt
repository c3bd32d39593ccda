/*
 * Parses and prints full-reduction rule text. PriceFormatter2.discount reads the same pairs
 * through rules.
 */
package com.obvivik.mall.mask

/**
 * Full-reduction promotions. A rule text is "threshold-reduction" pairs separated by commas:
 * "100-20,200-50" reads 满100减20，满200减50.
 */
object PromotionFormatter {

    /**
     * "100-20,200-50" prints as "满100减20，满200减50", joined by a full-width comma.
     */
    fun format(rules: String): CharSequence =
            rules(rules).joinToString("，") { "满${number(it.first)}减${number(it.second)}" }

    /**
     * (threshold, reduction) pairs; malformed parts are skipped.
     */
    fun rules(rules: String): List<Pair<Float, Float>> = rules.split(',', '，').mapNotNull {
        // Splits on both the ASCII and the full-width comma. A part with extra dashes or a
        // non-number side is dropped, so "100-20-5" and "100-x" vanish, and text with no valid
        // part gives an empty list.
        val parts = it.trim().split('-')
        val threshold = parts.getOrNull(0)?.toFloatOrNull()
        val reduction = parts.getOrNull(1)?.toFloatOrNull()
        if (parts.size == 2 && threshold != null && reduction != null) threshold to reduction else null
    }

    /**
     * Whole values print without ".0": 100f gives "100" and 12.5f gives "12.5".
     */
    private fun number(value: Float): String = if (value % 1 == 0f) value.toInt().toString() else value.toString()
}
