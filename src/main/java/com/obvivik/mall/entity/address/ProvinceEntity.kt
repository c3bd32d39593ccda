/*
 * Wraps a nullable list of Address.Province, null until something assigns it.
 */
package com.obvivik.mall.entity.address

/**
 * ProvinceEntity
 * 省列表
 */
class ProvinceEntity {
    var provinceBeen: List<Address.Province>? = null
}
