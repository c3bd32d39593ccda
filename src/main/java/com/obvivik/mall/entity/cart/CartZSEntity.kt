package com.obvivik.mall.entity.cart

import com.obvivik.mall.entity.common.CartEntity
import java.io.Serializable

/**
 * Serializable, like the single row; reports itemType ZS.
 */
class CartZSEntity : BaseCartEntity(), Serializable {
    var msMap: CartEntity.MSMap? = null
    override val itemType: Int
        get() = ICart.ZS

}
