package com.obvivik.mall.entity.ask

/**
 * AskAnswerEntity
 * 我的问答列表；嵌套类 List 为一行，遮住了 kotlin.collections.List
 */
class AskAnswerEntity {
    var list: kotlin.collections.List<List>? = null

    class List
}
