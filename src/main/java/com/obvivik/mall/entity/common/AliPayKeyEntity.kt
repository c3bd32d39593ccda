/*
 * Wraps one nullable string, null until something assigns it.
 */
package com.obvivik.mall.entity.common

/**
 * AliPayKeyEntity
 * 支付用的订单信息串
 */
class AliPayKeyEntity {
    var payStr: String? = null
}
