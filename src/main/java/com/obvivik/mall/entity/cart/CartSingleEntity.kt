/*
 * Represents a single-goods row of the cart with name, image, prices, cart type and promotion. Its
 * PromotionMap type is Serializable as well, which Java serialization needs whenever that field is
 * non-null.
 */
package com.obvivik.mall.entity.cart

import com.obvivik.mall.entity.common.CartEntity
import java.io.Serializable

/**
 * Reports itemType SINGLE; Serializable because it sits in BuyEntity.
 */
class CartSingleEntity : BaseCartEntity(), Serializable {
    override val itemType: Int
        get() = ICart.SINGLE

    var goods_price: String? = null
    var goods_name: String? = null
    var goods_img: String? = null
    var shopping_cart_type: String? = null
    var goods_pre_price: String? = null
    var combination_name: String? = null
    var goods_info_id: String? = null
    var promotionMap: CartEntity.PromotionMap? = null
}
