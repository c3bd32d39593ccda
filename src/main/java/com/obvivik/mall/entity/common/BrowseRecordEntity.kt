package com.obvivik.mall.entity.common

/**
 * BrowseRecordEntity
 * 浏览记录
 */
class BrowseRecordEntity
