package com.obvivik.mall.entity.common

/**
 * SimpleResultEntity
 * 用于查询等简单的请求
 */

class SimpleResultEntity
