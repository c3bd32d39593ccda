package com.obvivik.mall.entity.home

/**
 * 首页频道
 */
class HomeTabEntity(var name: String? = null)
