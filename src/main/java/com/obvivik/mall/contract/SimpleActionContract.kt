/*
 * Pairs a Model that sends one action as a nullable string map with a View2 that is told only that
 * it completed, since its callback takes no result.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * 描述:简单操作的契约类
 */
interface SimpleActionContract {

    interface Model : MvpModel {

        fun requestSimpleAction(params: Map<String, String>?): Observable<BaseResponse<SimpleResultEntity>>?

    }

    interface View2 : MvpView {

        fun showSimpleActionDone()

    }

}
