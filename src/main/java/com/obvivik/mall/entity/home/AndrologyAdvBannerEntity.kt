/*
 * Row reporting MALE_ADV_BANNER; each banner pairs a goods id with an Int image value, both
 * nullable.
 */
package com.obvivik.mall.entity.home

/**
 * 男科广告轮播；imgRes 为图片资源
 */
class AndrologyAdvBannerEntity : IHomeEntity {
    var banners: List<Banners>? = null

    override val itemType: Int
        get() = IHomeEntity.MALE_ADV_BANNER

    class Banners {
        var goodsInfoId: String? = null
        var imgRes: Int? = null
    }
}
