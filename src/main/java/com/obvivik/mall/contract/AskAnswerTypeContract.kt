/*
 * Pairs a Model that loads question categories and submits a question with a View2 that shows the
 * category list, an empty state, or a finished submission.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * 描述:问题分类列表的契约
 */
interface AskAnswerTypeContract {

    interface Model : MvpModel {

        fun requestAskAnswerTypes(): Observable<BaseResponse<AskAnswerTypeEntity>>?

        fun requestAskSubmit(
                receiveId: String?,
                catId: String?,
                title: String?,
                info: String?
        ): Observable<BaseResponse<SimpleResultEntity>>?

    }

    interface View2 : MvpView {

        fun showAskAnswerTypes(list: List<AskAnswerTypeEntity.CatList>?)

        fun showAskEmpty()

        fun showAskSubmitted()

    }
}
