package com.obvivik.mall.entity.common

/**
 * MineEntity
 * 我的页面数据
 */
class MineEntity
