/*
 * Holds one nullable token string, null until set after registration.
 */
package com.obvivik.mall.entity.common

/**
 * RegisterEntity
 * 注册时保存token
 */

class RegisterEntity {
    var token: String? = null
}
