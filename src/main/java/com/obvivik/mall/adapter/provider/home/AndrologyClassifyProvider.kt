package com.obvivik.mall.adapter.provider.home

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 男科分类导航
 */
class AndrologyClassifyProvider : HomeTitleProvider(IHomeEntity.MALE_CLASSIFY, "男科分类")
