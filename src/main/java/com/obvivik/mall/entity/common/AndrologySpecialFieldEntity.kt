/*
 * Is a home list row through IHomeEntity, reporting MALE_SEPCIAL_FIELD, with a goods list and a
 * type field beside the TYPE_QINRE and TYPE_ZIBU codes.
 */
package com.obvivik.mall.entity.common

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * AndrologySpecialFieldEntity
 * 男科专栏（亲热、滋补）；p 记住横向列表停留的位置
 */
class AndrologySpecialFieldEntity : IHomeEntity {
    var type: Int? = null
    var specialFields: List<SpecialFields>? = null
    var p: Int? = null

    override val itemType: Int
        get() = IHomeEntity.MALE_SEPCIAL_FIELD

    class SpecialFields {
        var goodsInfoId: String? = null
        var imgUrl: String? = null
        var goodsName: String? = null
        var goodsPrice: String? = null
    }

    companion object {
        /**
         * Plain vals in a companion object, so Java callers reach them through Companion getters
         * rather than as static fields.
         */
        val TYPE_QINRE = 1
        val TYPE_ZIBU = 2
    }
}
