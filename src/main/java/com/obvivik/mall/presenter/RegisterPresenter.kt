package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.RegisterContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.RegisterEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 注册 Presenter层
 */
@ActivityScope
class RegisterPresenter @Inject constructor(model: RegisterContract.Model?, view: RegisterContract.View?, context: Context?) : BasePresenter<RegisterContract.Model?, RegisterContract.View?>(model, view, context) {
    /**
     * 发送获取验证码
     * @param phone 手机号码
     */
    fun sendVerifyCode(phone: String?) {
        // No loading is shown for the code request, so onFinish stays empty. The countdown display
        // comes from the tick callbacks below, not from this observer.
        model?.requestCode(phone)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CodeEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: CodeEntity?) {
                view?.onCodeSent()
            }

            override fun onFailure(code: Int, msg: String?) {
                // Code-request failures go to showCodeError, kept apart from the showError used by
                // register.
                view?.showCodeError(code,msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 注册
     * @param phone 手机号码
     * @param verifyCode 验证码
     * @param password 密码
     */
    fun register(phone: String?, verifyCode: String?, password: String?) {
        // The checks run in order and stop at the first failure, so only one message is shown. The
        // model is called only when all checks pass. A code or password of 5 characters is
        // rejected, while 6 passes.
        if (!com.blankj.utilcode.util.RegexUtils.isMobileExact(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef")
        } else if (verifyCode?.length!! < 6) {
            com.blankj.utilcode.util.ToastUtils.showShort("\u9a8c\u8bc1\u7801\u9519\u8bef")
        } else if (password?.length!! < 6) {
            com.blankj.utilcode.util.ToastUtils.showShort("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c0f\u4e8e6")
        } else {
            model?.register(phone, verifyCode, password)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<RegisterEntity?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                    view?.showLoading()
                }

                override fun onSuccess(entity: RegisterEntity?) {
                    // phone is handed over with the result, so the view receives the number that
                    // was submitted.
                    view?.showRegisterResult(phone, entity)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.showError(code,msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            })
        }
    }

    /**
     * 倒计时tick回调
     * @param time 剩余时间
     */
    override fun onSecondCountDownTick(time: Int) {
        // Forwards each tick's remaining time to the view unchanged.
        view?.showCountdown(time)
    }

    /**
     * 倒计时完成
     */
    override fun onSecondCountDownFinished() {
        view?.onCountdownFinished()
    }

}
