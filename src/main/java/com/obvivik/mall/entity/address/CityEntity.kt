/*
 * Wraps a nullable list of Address.City, null until something assigns it.
 */
package com.obvivik.mall.entity.address

/**
 * CityEntity
 * 市列表
 */
class CityEntity {
    var cityBeen: List<Address.City>? = null
}
