/*
 * Generic envelope; code defaults to 0, while msg and data default to null.
 */
package com.obvivik.mall.entity.common

/**
 * BaseResponse
 * 接口统一返回：code 由转换器判断成功与否，msg 为提示文字，data 交给 onSuccess
 */
class BaseResponse<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
