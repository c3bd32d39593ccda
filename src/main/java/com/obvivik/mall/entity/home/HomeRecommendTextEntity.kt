/*
 * Stateless; its only content is the RECOMMEND_TEXT itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 为你推荐标题；没有数据，只占一行
 */
class HomeRecommendTextEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.RECOMMEND_TEXT
}
