/*
 * Runs the two-step password reset. sendCode asks the model to send a verification code, and
 * checkCode validates phone and code locally. resetPassword checks the new password and the
 * network, then sends phone, code and password through the model's requestLogin and hands the
 * reply to view.showLogin. Only resetPassword shows a loading indicator; every request failure
 * goes to view.showError.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.ForgetPasswordContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 忘记密码 Presenter层：获取验证码，校验手机号和验证码，设置新密码
 */
@ActivityScope
class ForgetPasswordPresenter @Inject constructor(model: ForgetPasswordContract.Model?, view: ForgetPasswordContract.View2?, context: Context?) : BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View2>(model, view, context) {

    fun sendCode(phone: String?) {
        // No loading indicator and no input check here; the phone number goes to the model as
        // given.
        model?.requestCode(phone)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CodeEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: CodeEntity?) {
                view?.showCodeSent()
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 第一步的输入校验：手机号格式，验证码不少于6位
     */
    fun checkCode(phone: String?, code: String?): Boolean {
        // A bad phone number is reported by toast, while a short code goes through
        // view.showCodeError.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号码格式错误")
            return false
        }
        // A null code counts as length 0; only the minimum is checked, so a seven-digit "1234567"
        // also passes.
        if ((code?.length ?: 0) < 6) {
            view?.showCodeError()
            return false
        }
        return true
    }

    /**
     * 第二步：用验证码设置新密码
     */
    fun resetPassword(phone: String?, code: String?, password: String?) {
        // Same null-as-zero rule: "abc12" has length 5, so it stops here with a toast and no
        // request.
        if ((password?.length ?: 0) < 6) {
            ToastUtils.showShort("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6")
            return
        }
        // Checked before subscribing, so an offline device gets a toast and no request.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络请求失败，请检查您的网络设置")
            return
        }
        model?.requestLogin(phone, code, password)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<LoginEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: LoginEntity?) {
                view?.showLogin(entity)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
