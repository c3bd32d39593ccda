package com.obvivik.mall.model

/**
 * The quantity chosen in the spec dialog.
 */
class GoodsNumChangeEvent(val num: Int)
