/*
 * Stateless; its only content is the MALE_CLASSIFY itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 男科分类导航；没有数据，只占一行
 */
class AndrologyClassifyEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.MALE_CLASSIFY
}
