/*
 * Read-only search results: results, hotWords and data are vals set to null, so after construction
 * they change only through reflection. data is a MutableList, so its contents can still be edited
 * in place.
 */
package com.obvivik.mall.entity.common

/**
 * SearchEntity
 * 搜索结果；results 与 data 为 val，调用方判空后直接使用
 */
class SearchEntity {
    val results: Results? = null
    /** 热门搜索词 (search_goods.htm) */
    val hotWords: List<String>? = null

    class Results {
        val data: MutableList<Data>? = null
    }

    class Data {
        var goods_info_id: String? = null
        var goods_name: String? = null
        /** HTML */
        var goods_info_subtitle: String? = null
        var goods_price: String? = null
        var goods_market_price: String? = null
        var goods_img: String? = null
    }
}
