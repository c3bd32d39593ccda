package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.ask.AskAnswerDetailEntity
import com.obvivik.mall.entity.common.BaseResponse
import io.reactivex.Observable

/**
 * desc: 问答详情
 */
interface AskAnswerDetailContract {
    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示问答详情
         */
        fun showAskAnswerDetail(detail: AskAnswerDetailEntity?)
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 获取问答详情
         */
        fun fetchAskAnswerDetail(id:String?): Observable<BaseResponse<AskAnswerDetailEntity>>?

    }
}
