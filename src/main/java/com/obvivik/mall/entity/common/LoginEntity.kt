/*
 * Holds one nullable token string, null until set after login.
 */
package com.obvivik.mall.entity.common

/**
 * LoginEntity
 * 登录时保存token
 */

class LoginEntity {

    var token               :  String?                 = null
}
