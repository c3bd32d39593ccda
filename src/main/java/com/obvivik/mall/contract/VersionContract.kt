/*
 * Pairs a Model that fetches version information with a View2 that shows either the VersionEntity
 * or a plain message String.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.VersionEntity
import io.reactivex.Observable

/**
 * 描述:版本更新相关逻辑的抽象契约类
 */
interface VersionContract {

    interface Model : MvpModel {

        fun requestVersion(): Observable<BaseResponse<VersionEntity>>?

    }

    interface View2 : MvpView {

        fun showVersion(entity: VersionEntity?)

        fun showVersionMessage(message: String?)

    }

}
