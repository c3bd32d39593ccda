/*
 * Fixed integer codes 0x100 to 0x102 that let result callbacks tell each request apart.
 */
package com.obvivik.mall

object RequestCodes {
    val chooseAddressCode: Int = 0x100

    val createAddressCode: Int = 0x101
    val takePhotoCode: Int = 0x102
}
