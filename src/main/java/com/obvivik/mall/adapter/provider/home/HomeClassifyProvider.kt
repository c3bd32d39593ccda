package com.obvivik.mall.adapter.provider.home

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 分类导航 without the animation: the delegate keeps the first provider of a view type, so it binds
 * the row only where no ClassifyProvider was registered before it.
 */
class HomeClassifyProvider : HomeTitleProvider(IHomeEntity.CLASSIFY, "分类导航")
