/*
 * Row reporting HEADER_BANNER; goodsInfoId is a String, so testing it for "-1" means comparing
 * text.
 */
package com.obvivik.mall.entity.home

/**
 * 顶部轮播；goodsInfoId 为 "-1" 时打开 H5 页，adCode 为图片地址
 */
class HomeHeaderBannerEntity : IHomeEntity {
    var adss: List<Adds>? = null

    override val itemType: Int
        get() = IHomeEntity.HEADER_BANNER

    class Adds {
        var goodsInfoId: String? = null
        var adCode: String? = null
    }
}
