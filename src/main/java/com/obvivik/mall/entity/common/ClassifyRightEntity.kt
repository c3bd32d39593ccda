/*
 * Holds an optional list of category records, each with nullable id, name and parent-category id
 * fields.
 */
package com.obvivik.mall.entity.common

/**
 * ClassifyRightEntity
 * 分类右侧列表项实体类
 */

class ClassifyRightEntity {
    class CateList{
        var cat_id              :Long?                          =   null
        var cat_name            :String?                        =   null
        var cat_parent_id       :Long?                          =   null
    }
    var cateList        :List<CateList>?                =   null
}
