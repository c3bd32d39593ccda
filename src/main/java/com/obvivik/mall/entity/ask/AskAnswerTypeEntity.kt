/*
 * Holds a nullable list of categories, each an id and name pair.
 */
package com.obvivik.mall.entity.ask

/**
 * AskAnswerTypeEntity
 * 问答分类
 */
class AskAnswerTypeEntity {
    var catList: List<CatList>? = null

    class CatList {
        var catId: String? = null
        var catName: String? = null
    }
}
