package com.obvivik.mall.adapter.provider.home

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 传承品牌 (AndrologyBrandEntity)
 */
class AndrologyNavProvider : HomeTitleProvider(IHomeEntity.MALE_BRAND, "传承品牌")
