/*
 * Carries the data for both home pages: an ad, daily-buy goods and three lists that reuse
 * SpecialFields. Unlike the row classes it does not implement IHomeEntity; HomeChoiceEntity,
 * HomeFlashSaleEntity and SexToyEntity hold fields of the same types.
 */
package com.obvivik.mall.entity.common

import com.obvivik.mall.entity.home.HomeFlashSaleEntity

/**
 * HomeEntity
 * 首页与男科首页的数据
 */
class HomeEntity {
    var promotionalAd: PromotionalAd? = null
    var dailyBuy: List<HomeFlashSaleEntity.DailyBuy>? = null
    var qingqu: List<AndrologySpecialFieldEntity.SpecialFields>? = null
    var qinre: List<AndrologySpecialFieldEntity.SpecialFields>? = null
    var zibu: List<AndrologySpecialFieldEntity.SpecialFields>? = null

    /**
     * 广告；app_is_start_the 为 1 时显示
     */
    class PromotionalAd {
        var app_is_start_the: Int? = null
        var app_promotional_title: String? = null
    }
}
