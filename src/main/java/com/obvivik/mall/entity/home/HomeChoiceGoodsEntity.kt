/*
 * Stateless; its only content is the CHOICE_GOODS itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 首页精选商品；没有数据，只占一行
 */
class HomeChoiceGoodsEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.CHOICE_GOODS
}
