package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.RegisterEntity
import io.reactivex.Observable

/**
 * desc: 注册页面
 */
interface RegisterContract {

    /**
     * 视图
     */
    interface View2: MvpView {

        /**
         * 显示倒计时
         */
        fun showCountdown(countdown:Int?)

        /**
         * 显示注册结果
         */
        fun showRegisterResult(mobile:String?, info: RegisterEntity?)

        /**
         * 显示错误
         */
        fun showCodeError(code: Int, msg: String?)

        /**
         * 显示加载
         */
        fun onCodeSent()

        /**
         * 隐藏加载
         */
        fun onCountdownFinished()
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 请求验证码
         */
        fun requestCode(mobile:String?): Observable<BaseResponse<CodeEntity>>?

        /**
         * 密码注册
         */
        fun register(mobile:String?, code:String?, password:String?): Observable<BaseResponse<RegisterEntity>>?
    }
}
