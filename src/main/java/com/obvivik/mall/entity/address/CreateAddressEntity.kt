/*
 * Wraps one nullable Address, null until something assigns it.
 */
package com.obvivik.mall.entity.address

/**
 * CreateAddressEntity
 * 新建或修改后的收货地址
 */
class CreateAddressEntity {
    var address: Address? = null
}
