/*
 * Stateless, so one instance can fill this row wherever it appears.
 */
package com.obvivik.mall.entity.home

/**
 * 男科传承品牌；没有数据，只占一行
 */
class AndrologyBrandEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.MALE_BRAND
}
