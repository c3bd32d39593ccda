/*
 * Holds a nullable list of question rows, each with its id, text, status string, add time and a
 * category reused from AskAnswerDetailEntity.
 */
package com.obvivik.mall.entity.ask

/**
 * AskAnswerEntity
 * 我的问答列表；嵌套类 List 为一行，遮住了 kotlin.collections.List
 */
class AskAnswerEntity {
    var list: kotlin.collections.List<List>? = null

    /**
     * 一条提问：qStatus "2" 待回复，"1" 已回复；时间为毫秒
     */
    class List {
        var qId: String? = null
        var qName: String? = null
        var qStatus: String? = null
        var qAddTime: Long? = null
        var cat: AskAnswerDetailEntity.Cat? = null
    }
}
