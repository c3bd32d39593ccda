/*
 * Holds an order id and a summed price, both nullable strings starting null.
 */
package com.obvivik.mall.entity.order

class ConfirmOrderEntity {
    var orderId: String? = null
    var sumPrice: String? = null
}
