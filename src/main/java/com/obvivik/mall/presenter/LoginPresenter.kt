package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.contract.LoginContract
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class LoginPresenter @Inject constructor(
        model: LoginContract.Model?,
        view: LoginContract.View2?,
        context: Context?
) : BasePresenter<LoginContract.Model, LoginContract.View2>(model, view, context) {

    /**
     * Success only calls onCodeSent. Failures go to showSmsCodeError, not showError, and
     * onFinish is empty, so this path never calls hideLoading.
     */
    fun sendCode(phone: String?) {
        model?.requestSmsCode(phone)?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<CodeEntity>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(entity: CodeEntity?) {
                        view?.onCodeSent()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        view?.showSmsCodeError(code, message)
                    }

                    override fun onFinish() {
                    }
                })
    }

    /**
     * Ticks go to showCountdown, and the finish calls onCountdownFinished, which pairs with the
     * onCodeSent from sendCode.
     */
    override fun onSecondCountDownTick(seconds: Int) {
        view?.showCountdown(seconds)
    }

    override fun onSecondCountDownFinished() {
        view?.onCountdownFinished()
    }

    /**
     * The checks run in order (phone, code length, then NetworkUtils.isConnected) and stop at the first failure, so
     * only one message shows and no request is sent.
     */
    fun loginWithCode(phone: String?, code: String?) {
        if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号码格式错误")
            return
        }

        // A null code throws here. Any code of six or more characters passes, including longer
        // ones.
        if (code?.length!! < 6) {
            com.blankj.utilcode.util.ToastUtils.showShort("验证码错误")
            return
        }

        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            com.blankj.utilcode.util.ToastUtils.showShort("网络请求失败，请检查您的网络设置")
            return
        }

        model?.loginWithCode(phone, code)?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<LoginEntity>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(entity: LoginEntity?) {
                        view?.showLoginResult(entity)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        view?.showError(code, message)
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
    }

    /**
     * Only the NetworkUtils.isConnected gate applies here; phone and password reach the model without the format or length
     * checks used in loginWithCode.
     */
    fun loginWithPassword(phone: String?, password: String?) {
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            com.blankj.utilcode.util.ToastUtils.showShort("网络请求失败，请检查您的网络设置")
            return
        }

        model?.loginWithPassword(phone, password)?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<LoginEntity>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                        view?.showLoading()
                    }

                    override fun onSuccess(entity: LoginEntity?) {
                        view?.showLoginResult(entity)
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
