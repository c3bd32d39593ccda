/*
 * The login screen: taps on the request-code, login, forget-password and clear views either call
 * the presenter or start an activity, and the presenter answers through the overridden callbacks,
 * which drive the countdown label, error toasts and the final token save. The "sms" argument, set
 * by newInstance and read by isSmsLogin, decides whether the phone and code fields or the account
 * and password fields are used.
 */
package com.obvivik.mall.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.ui.activity.login.ForgetPasswordActivity

/**
 * 登录页：短信登录（"sms" 为 true）或密码登录
 */
class LoginFragment : BaseLoginFragment() {
    /**
     * The request-code view's own text, kept so onCountdownFinished can put it back after
     * showCountdown has overwritten it with seconds.
     */
    private var codeLabel: CharSequence? = null

    companion object {
        fun newInstance(sms: Boolean): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putBoolean("sms", sms)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isSmsLogin(): Boolean {
        // With no arguments at all the fragment defaults to SMS login; with arguments but no "sms"
        // key, getBoolean gives false and password login is used.
        return arguments?.getBoolean("sms") ?: true
    }

    override fun initView() {
        super.initView()
        // 两个输入框都有内容时才可登录
        binding?.loginText?.isEnabled = false
        // Must be read before any countdown starts, or the label restored later would be a "Ns"
        // text.
        codeLabel = binding?.requestCodeText?.text
        binding?.requestCodeText?.setOnClickListener(this)
        binding?.forgetPwdText?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_request_code -> presenter.sendCode(getPhone())
            R.id.tv_login -> if (isSmsLogin()) presenter.loginWithCode(getPhone(), getVerifyCode())
                else presenter.loginWithPassword(getAccount(), getPassword())
            R.id.tv_forget_pwd -> startActivity(Intent(context, ForgetPasswordActivity::class.java))
            // Empties only the field the current mode uses: the code in SMS mode, the password
            // otherwise.
            R.id.iv_clear_code -> if (isSmsLogin()) binding?.codeEdit?.setText("") else binding?.pwdEdit?.setText("")
        }
    }

    /**
     * 验证码已发送：开始60秒倒计时
     */
    override fun onCodeSent() {
        // Stays disabled for the whole countdown, so no second code request can start until
        // onCountdownFinished enables it again.
        binding?.requestCodeText?.isEnabled = false
        presenter.startSecondCountDownTimer(60)
    }

    override fun showCountdown(count: Int?) {
        binding?.requestCodeText?.text = "${count}s"
    }

    override fun onCountdownFinished() {
        binding?.requestCodeText?.isEnabled = true
        binding?.requestCodeText?.text = codeLabel
    }

    override fun showSmsCodeError(code: Int, msg: String?) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * 保存token并关闭登录页
     */
    override fun showLoginResult(info: LoginEntity?) {
        // A null info or a missing token stores an empty string under "token".
        SpUtils.put(context, "token", info?.token ?: "")
        activity?.finish()
    }
}
