/*
 * Wraps a nullable list of Address, null until something assigns it.
 */
package com.obvivik.mall.entity.address

/**
 * AddressEntity
 * 收货地址列表
 */
class AddressEntity {
    var addressBeen: List<Address>? = null
}
