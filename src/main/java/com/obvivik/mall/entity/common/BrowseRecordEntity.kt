/*
 * Holds a nullable list of viewed goods; each Record defaults check to false, while like_id and
 * the goods fields start null.
 */
package com.obvivik.mall.entity.common

/**
 * BrowseRecordEntity
 * 浏览记录；check 只在客户端使用（删除时的勾选）
 */
class BrowseRecordEntity {
    var browseList: List<Record>? = null

    class Record {
        var like_id: Long? = null
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_price: String? = null
        var goods_img: String? = null
        var check: Boolean = false
    }
}
