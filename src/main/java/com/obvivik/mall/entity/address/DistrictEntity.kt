/*
 * Wraps a nullable list of Address.District, null until something assigns it.
 */
package com.obvivik.mall.entity.address

/**
 * DistrictEntity
 * 区列表
 */
class DistrictEntity {
    var districtBeen: List<Address.District>? = null
}
