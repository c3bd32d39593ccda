package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import io.reactivex.Observable

/**
 * desc: 登录
 */
interface LoginContract {
    /**
     * 视图
     */
    interface View2: MvpView {

        /**
         * 显示倒计时
         */
        fun showCountdown(count:Int?)

        /**
         * 显示登录结果
         */
        fun showLoginResult(info: LoginEntity?)

        /**
         * 显示错误
         */
        fun showSmsCodeError(code: Int, msg: String?)

        /**
         * 验证码已发送
         */
        fun onCodeSent()

        /**
         * 倒计时结束
         */
        fun onCountdownFinished()
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 发送验证码
         */
        fun requestSmsCode(mobile:String?): Observable<BaseResponse<CodeEntity>>?

        /**
         * 短信验证码登录
         */
        fun loginWithCode(mobile:String?, code:String?): Observable<BaseResponse<LoginEntity>>?

        /**
         * 密码登录
         */
        fun loginWithPassword(mobile:String?, password:String?): Observable<BaseResponse<LoginEntity>>?
    }
}
