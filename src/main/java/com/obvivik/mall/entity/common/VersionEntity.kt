package com.obvivik.mall.entity.common

/**
 * VersionEntity
 * 最新版本；version_id 与本机的版本号比较
 */
class VersionEntity {
    var version_id: Int? = null
}
