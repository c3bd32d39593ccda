package com.obvivik.mall.adapter.provider.home

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 精选好货
 */
class HomeChoiceGoodsProvider : HomeTitleProvider(IHomeEntity.CHOICE_GOODS, "精选好货")
