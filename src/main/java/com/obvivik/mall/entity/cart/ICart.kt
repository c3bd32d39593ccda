/*
 * Cart rows report an itemType, one of the companion's codes 0 to 4.
 */
package com.obvivik.mall.entity.cart

interface ICart {
    val itemType: Int

    companion object {
        val ZS = 0
        val SINGLE = 1
        val GROUP = 2
        val RECOMMEND_TEXT = 3
        val RECOMMEND = 4
    }
}
