package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.ask.AskAnswerEntity
import com.obvivik.mall.entity.common.BaseResponse
import io.reactivex.Observable

/**
 * desc: 问答
 */
interface AskAnswerContract {
    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示最新问答列表
         */
        fun showAskAnswers(list: List<AskAnswerEntity.List>?)

        /**
         * 显示追加问答列表
         */
        fun appendAskAnswers(list: List<AskAnswerEntity.List>?)
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 获取问答列表
         */
        fun fetchAskAnswers(key:String?, page:Int?, size:Int?): Observable<BaseResponse<AskAnswerEntity>>?

    }
}
