/*
 * Holds mutable cart-row fields shared by subclasses, which must still supply ICart's itemType.
 */
package com.obvivik.mall.entity.cart

abstract class BaseCartEntity : ICart {
    var isCheck: Boolean = false

    var shopping_cart_id: String?=null
    var goods_stock: Int? = null
    var goods_num: Int? = null
    var goodsNum: Int?=null
}
