/*
 * Holds one question with its answer; every field is nullable and starts null, and the nested Cat
 * category is reused by AskAnswerEntity.
 */
package com.obvivik.mall.entity.ask

/**
 * AskAnswerDetailEntity
 * 问答详情；时间为毫秒，userAge 为出生年份
 */
class AskAnswerDetailEntity {
    var interlocution: Interlocution? = null

    class Interlocution {
        var userAge: String? = null
        var userSex: String? = null
        var qAddTime: Long? = null
        var qName: String? = null
        var cat: Cat? = null
        var qAnswer: String? = null
        var qAnswerTime: Long? = null
    }

    class Cat {
        var catName: String? = null
    }
}
