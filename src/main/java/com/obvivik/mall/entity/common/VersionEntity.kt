/*
 * All four fields start null, so version_id must be null-checked before comparing it with a
 * number.
 */
package com.obvivik.mall.entity.common

import java.io.Serializable

/**
 * VersionEntity
 * 最新版本；version_id 与本机的版本号比较，其余显示在升级弹窗中，download_url 为安装包地址
 */
class VersionEntity : Serializable {
    var version_id: Int? = null
    var version_name: String? = null
    var version_desc: String? = null
    var download_url: String? = null
}
