package com.obvivik.mall.entity.cart

/**
 * Adds nothing to BaseCartEntity except reporting itemType SINGLE.
 */
class GoodsSingleEntity : BaseCartEntity() {
    override val itemType: Int
        get() = ICart.SINGLE

}
