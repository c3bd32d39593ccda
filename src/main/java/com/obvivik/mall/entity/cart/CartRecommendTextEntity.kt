/*
 * Serializable cart row whose only content is the fixed RECOMMEND_TEXT itemType.
 */
package com.obvivik.mall.entity.cart

import java.io.Serializable

class CartRecommendTextEntity : ICart, Serializable {
    override val itemType: Int
        get() = ICart.RECOMMEND_TEXT

}
