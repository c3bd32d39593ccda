/*
 * Row reporting HOME_ADV_BANNER; both strings are nullable and start null.
 */
package com.obvivik.mall.entity.home

/**
 * 首页广告图；adCode 为图片地址，goodsInfoId 为点击打开的商品
 */
class HomeAdvBannerEntity : IHomeEntity {
    var goodsInfoId: String? = null
    var adCode: String? = null

    override val itemType: Int
        get() = IHomeEntity.HOME_ADV_BANNER
}
