/*
 * Declares a password reset by phone. The model asks for a verification code, then sends the
 * phone, the code and the new password to receive a LoginEntity. The view reports whether the code
 * was sent or failed, then shows the login result or an error code.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import io.reactivex.Observable

/**
 * 描述:登录相关的契约类
 */
interface ForgetPasswordContract {

    interface Model : MvpModel {

        /**
         * phone and code are nullable Strings.
         */
        fun requestCode(phone: String?): Observable<BaseResponse<CodeEntity>>?

        fun requestLogin(phone: String?, code: String?, newPassword: String?): Observable<BaseResponse<LoginEntity>>?

    }

    interface View2 : MvpView {

        fun showCodeSent()

        fun showCodeError()

        fun showLogin(entity: LoginEntity?)

        /**
         * code is a nullable Int; showCodeError takes no argument.
         */
        fun showLoginError(code: Int?)

    }

}
