/*
 * Flat profile fields plus a nullable list reusing MyCollectEntity.FollowList, all null until
 * assigned.
 */
package com.obvivik.mall.entity.common

/**
 * MineEntity
 * 我的页面数据；followList 为最近收藏的前几件商品
 */
class MineEntity {
    var customerNickname: String? = null
    var customerImg: String? = null
    var customerMobile: String? = null
    var followList: List<MyCollectEntity.FollowList>? = null
}
