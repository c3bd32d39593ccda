/*
 * Holds a nullable list of followed goods; followId is a Long, while the goods id stays a String.
 */
package com.obvivik.mall.entity.common

/**
 * MyCollectEntity
 * 我的收藏
 */
class MyCollectEntity {
    var followList: List<FollowList>? = null

    class FollowList {
        var followId: Long? = null
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_price: String? = null
        var goods_img: String? = null
    }
}
