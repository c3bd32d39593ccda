package com.obvivik.mall.model

import com.obvivik.mall.entity.common.GoodsDetailEntity

/**
 * The combination chosen in the spec dialog.
 */
class CombinationChangeEvent(val combination: GoodsDetailEntity.CombinationList?, val selectedIndex: Int)
