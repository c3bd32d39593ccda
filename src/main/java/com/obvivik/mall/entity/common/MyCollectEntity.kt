package com.obvivik.mall.entity.common

/**
 * MyCollectEntity
 * 我的收藏
 */
class MyCollectEntity {
    var followList: List<FollowList>? = null

    class FollowList
}
