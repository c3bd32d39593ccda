/*
 * Pairs a Model that loads the left-hand classify data, taking no arguments, with a View2 that
 * receives the resulting entity.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.ClassifyLeftEntity
import io.reactivex.Observable

/**
 * 描述:分类页面左侧的契约类
 */
interface ClassifyLeftContract {

    interface Model : MvpModel {

        fun requestClassifyLeft(): Observable<BaseResponse<ClassifyLeftEntity>>?

    }

    interface View2 : MvpView {

        fun showClassifyLeft(entity: ClassifyLeftEntity?)

    }

}
