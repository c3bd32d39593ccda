package com.obvivik.mall

object RequestCodes {
    /**
     * Values 0x100 to 0x102 (256 to 258) must stay distinct so callers can tell the results apart.
     */
    val firstCode: Int = 0x100

    val secondCode: Int = 0x101
    val thirdCode: Int = 0x102
}
