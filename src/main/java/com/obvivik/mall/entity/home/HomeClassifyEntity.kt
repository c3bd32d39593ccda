/*
 * Stateless; its only content is the CLASSIFY itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 首页分类导航；没有数据，只占一行
 */
class HomeClassifyEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.CLASSIFY
}
