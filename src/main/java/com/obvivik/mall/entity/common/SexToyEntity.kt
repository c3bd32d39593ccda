/*
 * Home list row reporting SEX_TOY, holding a nullable list of SpecialFields shared with
 * AndrologySpecialFieldEntity.
 */
package com.obvivik.mall.entity.common

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * SexToyEntity
 * 首页情趣专区
 */
class SexToyEntity : IHomeEntity {
    var qingqu: List<AndrologySpecialFieldEntity.SpecialFields>? = null

    override val itemType: Int
        get() = IHomeEntity.SEX_TOY
}
