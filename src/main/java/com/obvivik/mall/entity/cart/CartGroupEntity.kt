/*
 * Represents a combination row of the cart: itemType always returns ICart.GROUP, and the entity
 * keeps the combination's name, prices and member goods. Group and CGoods are Serializable because
 * CartEntity.Shoplist, which is serialized, keeps a list of Group, and each Group holds a CGoods.
 */
package com.obvivik.mall.entity.cart

import java.io.Serializable

class CartGroupEntity : BaseCartEntity() {
    override val itemType: Int
        get() = ICart.GROUP

    /**
     * Null until assigned; each Group is one goods of the combination.
     */
    var groups: List<Group>? = null
    var goods_price: String? = null
    var goods_pre_price: String? = null
    var combination_name: String? = null

    class Group : Serializable {
        var c_goods: CGoods? = null
        var goodsNum: Int? = null
    }

    class CGoods : Serializable {
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_price: String? = null
        var goods_stock: Int? = null
        var goods_img: String? = null
    }
}
