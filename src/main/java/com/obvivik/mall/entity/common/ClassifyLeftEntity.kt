/*
 * Reuses ClassifyRightEntity.CateList for its nullable list of categories.
 */
package com.obvivik.mall.entity.common

/**
 * ClassifyLeftEntity
 * 分类左侧列表：一级分类，每项有 cat_id 与 cat_name
 */
class ClassifyLeftEntity {
    var cateList: List<ClassifyRightEntity.CateList>? = null
}
