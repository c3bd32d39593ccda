/*
 * Wraps the profile in one nullable CustAllInfo whose fields, sex and birthday included, are all
 * strings that start null.
 */
package com.obvivik.mall.entity.common

/**
 * CustomerEntity
 * 个人信息
 */
class CustomerEntity {
    var custAllInfo: CustAllInfo? = null

    /**
     * customerSex: "0" 保密, "1" 男, "2" 女；customerBirthday: yyyy-MM-dd
     */
    class CustAllInfo {
        var customerNickname: String? = null
        var customerImg: String? = null
        var customerSex: String? = null
        var customerBirthday: String? = null
        var customerMobile: String? = null
    }
}
