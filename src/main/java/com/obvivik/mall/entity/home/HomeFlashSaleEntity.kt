/*
 * Row reporting FLASH_SALE with the daily-buy goods; position is a plain Int starting at 0, unlike
 * the nullable p of AndrologySpecialFieldEntity.
 */
package com.obvivik.mall.entity.home

/**
 * 首页每日必抢；position 记住横向列表停留的位置
 */
class HomeFlashSaleEntity : IHomeEntity {
    var dailyBuy: List<DailyBuy>? = null
    var position: Int = 0

    override val itemType: Int
        get() = IHomeEntity.FLASH_SALE

    class DailyBuy {
        var goodsInfoId: String? = null
        var goodsName: String? = null
        var goodsPrice: String? = null
        var marketPrice: String? = null
        var imgUrl: String? = null
    }
}
