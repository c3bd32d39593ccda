/*
 * First step of password recovery: collects the mobile number and SMS code and passes both on. The
 * click handler reads and trims both fields on each click and asks the presenter to send a code or
 * to check it. On a valid code it opens ForgetPasswordActivity2 with "mobile" and "code" extras,
 * which that screen sends along with the new password.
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
import com.obvivik.mall.contract.ForgetPasswordContract
import com.obvivik.mall.databinding.RegisterMobileBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.ForgetPasswordActivityComponentImpl
import com.obvivik.mall.di.module.LoginModule
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.presenter.ForgetPasswordPresenter

/**
 * 忘记密码第一步：手机号和验证码
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter, RegisterMobileBinding>(), ForgetPasswordContract.View2,
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun inject(component: ActivityComponent?) {
        ForgetPasswordActivityComponentImpl.builder().setComponent(component)
            .setModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        binding?.requestCodeText?.setOnClickListener(this)
        binding?.nextText?.setOnClickListener(this)
        binding?.customerText?.setOnClickListener(this)
        binding?.closeIcon?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Read on every click so the latest input is used; a null binding gives null values.
        val mobile = binding?.mobileEdit?.text?.toString()?.trim()
        val code = binding?.codeEdit?.text?.toString()?.trim()
        when (v?.id) {
            R.id.tv_request_code -> presenter.sendCode(mobile)
            // checkCode answers at once. Only when it returns true does the flow move on, and this
            // step then finishes so Back skips it.
            R.id.tv_next -> if (presenter.checkCode(mobile, code)) {
                startActivity(Intent(this, ForgetPasswordActivity2::class.java)
                    .putExtra("mobile", mobile).putExtra("code", code))
                finish()
            }
            // Opens the dialer with the service number filled in, without placing the call.
            R.id.tv_customer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.getServicePhone())))
            R.id.iv_close -> finish()
        }
    }

    /**
     * 验证码已发送：60秒内不能再次获取
     */
    override fun showCodeSent() {
        ToastUtils.showShort("验证码已发送")
        val view = binding?.requestCodeText
        view?.isEnabled = false
        // Re-enables the button after 60000 ms, that is 60 seconds, using a delay posted on the
        // view itself.
        view?.postDelayed({ view.isEnabled = true }, 60000)
    }

    override fun showCodeError() {
        ToastUtils.showShort("验证码错误")
    }

    /**
     * The contract is shared with the second step, so login results are not used here.
     */
    override fun showLogin(entity: LoginEntity?) {}

    override fun showLoginError(code: Int?) {}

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
