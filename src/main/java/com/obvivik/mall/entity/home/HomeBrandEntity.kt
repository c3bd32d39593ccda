/*
 * Stateless; its only content is the BRAND itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 首页品牌；没有数据，只占一行
 */
class HomeBrandEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.BRAND
}
