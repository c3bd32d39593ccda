package com.obvivik.mall.mask

/**
 * Keeps the first three characters and everything from index 7 on, with "****" in between.
 */
object StringMasker {
    /**
     * Input must be at least 7 characters or substring throws; "13812345678" becomes
     * "138****5678".
     */
    fun mask(s: String?): String = StringBuilder().append(s?.substring(0, 3)).append("****").append(s?.substring(7, s.length)).toString()
}
