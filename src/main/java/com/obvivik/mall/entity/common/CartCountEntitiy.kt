/*
 * Wraps one nullable count, null rather than 0 until assigned.
 */
package com.obvivik.mall.entity.common

/**
 * CartCountEntitiy
 * 购物车商品数量
 */
class CartCountEntitiy {
    var count: Int? = null
}
