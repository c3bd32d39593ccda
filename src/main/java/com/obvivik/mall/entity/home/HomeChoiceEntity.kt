/*
 * Row reporting CHOICE that reuses HomeEntity.PromotionalAd, null until assigned.
 */
package com.obvivik.mall.entity.home

import com.obvivik.mall.entity.common.HomeEntity

/**
 * 首页广告
 */
class HomeChoiceEntity : IHomeEntity {
    var promotionalAd: HomeEntity.PromotionalAd? = null

    override val itemType: Int
        get() = IHomeEntity.CHOICE
}
