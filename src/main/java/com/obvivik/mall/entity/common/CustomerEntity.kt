package com.obvivik.mall.entity.common

/**
 * CustomerEntity
 * 个人信息
 */
class CustomerEntity {
    var custAllInfo: CustAllInfo? = null

    class CustAllInfo
}
