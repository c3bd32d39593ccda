/*
 * Registers a new customer with a mobile number, SMS code and password. Clicks pass the trimmed
 * field text to the presenter. After a code is sent, the presenter's countdown updates the button
 * every second and re-enables it at the end. A successful registration stores the returned token
 * and closes the screen.
 */
package com.obvivik.mall.ui.activity.login

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.RegisterContract
import com.obvivik.mall.databinding.RegisterBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.RegisterComponentImpl
import com.obvivik.mall.di.module.RegisterModule
import com.obvivik.mall.entity.common.RegisterEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.presenter.RegisterPresenter

/**
 * 注册：手机号、验证码、密码
 */
class RegisterActivity : BaseActivity<RegisterPresenter, RegisterBinding>(), RegisterContract.View2, View.OnClickListener {
    /**
     * The button's original label, kept so it can be restored after the countdown replaces it with
     * seconds.
     */
    private var codeLabel: CharSequence? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun inject(component: ActivityComponent?) {
        RegisterComponentImpl.builder().appComponent(component)
            .registerModule(RegisterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        codeLabel = binding?.tvRequestCode?.text
        binding?.tvRequestCode?.setOnClickListener(this)
        binding?.tvRegister?.setOnClickListener(this)
        binding?.tvCustomer?.setOnClickListener(this)
        binding?.ivClose?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_request_code -> presenter.sendVerifyCode(text(binding?.etMobile?.text))
            R.id.tv_register -> presenter.register(text(binding?.etMobile?.text), text(binding?.etCode?.text),
                text(binding?.etPassword?.text))
            R.id.tv_customer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.getServicePhone())))
            R.id.iv_close -> finish()
        }
    }

    /**
     * Null text becomes "", so the presenter never receives a null string.
     */
    private fun text(s: CharSequence?): String = s?.toString()?.trim() ?: ""

    /**
     * 验证码已发送：开始60秒倒计时
     */
    override fun onCodeSent() {
        // The button stays disabled until onCountdownFinished, so no second code can be requested
        // during the countdown.
        binding?.tvRequestCode?.isEnabled = false
        presenter.startSecondCountDownTimer(60)
    }

    override fun showCountdown(countdown: Int?) {
        // With 59 seconds left, the button reads "59s".
        binding?.tvRequestCode?.text = "${countdown}s"
    }

    override fun onCountdownFinished() {
        binding?.tvRequestCode?.isEnabled = true
        binding?.tvRequestCode?.text = codeLabel
    }

    override fun showCodeError(code: Int, msg: String?) {
        // Code errors use the same toast as every other error.
        showError(code, msg)
    }

    /**
     * 注册成功：保存token
     */
    override fun showRegisterResult(mobile: String?, info: RegisterEntity?) {
        // Stored under "token", the key PersonInfoActivity removes on logout; a missing token is
        // saved as "".
        SpUtils.put(this, "token", info?.token ?: "")
        ToastUtils.showShort("注册成功")
        finish()
    }

    override fun showError(code: Int, msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }
}
