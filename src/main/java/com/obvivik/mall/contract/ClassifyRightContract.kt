/*
 * Pairs a Model that loads the right-hand classify data for a nullable Int id with a View2 that
 * receives the resulting entity.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.ClassifyRightEntity
import io.reactivex.Observable

/**
 * 描述:分类页面右侧契约类
 */
interface ClassifyRightContract {

    interface Model : MvpModel {

        fun requestClassifyRight(id: Int?): Observable<BaseResponse<ClassifyRightEntity>>?

    }

    interface View2 : MvpView {

        fun showClassifyRight(entity: ClassifyRightEntity?)

    }

}
