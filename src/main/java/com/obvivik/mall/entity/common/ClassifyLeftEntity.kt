package com.obvivik.mall.entity.common

/**
 * ClassifyLeftEntity
 * 分类左侧列表
 */
class ClassifyLeftEntity
