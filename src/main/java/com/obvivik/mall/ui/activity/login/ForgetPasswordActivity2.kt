/*
 * Second step of password recovery: sends the new password with the mobile number and code that
 * ForgetPasswordActivity put in the intent. The presenter reports success through showLogin, which
 * closes this screen; errors are shown as toasts.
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
import com.obvivik.mall.databinding.RegisterPasswordBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.ForgetPasswordActivity2ComponentImpl
import com.obvivik.mall.di.module.LoginModule
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.presenter.ForgetPasswordPresenter

/**
 * 忘记密码第二步：新密码（手机号和验证码来自第一步）
 */
class ForgetPasswordActivity2 : BaseActivity<ForgetPasswordPresenter, RegisterPasswordBinding>(), ForgetPasswordContract.View2,
    View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password2
    }

    override fun inject(component: ActivityComponent?) {
        ForgetPasswordActivity2ComponentImpl.builder().setComponent(component)
            .setModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        binding?.finishText?.setOnClickListener(this)
        binding?.customerText?.setOnClickListener(this)
        binding?.closeIcon?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The extra keys must match the ones the first step writes. The password is trimmed,
            // and a missing extra is passed as null.
            R.id.tv_finish -> presenter.resetPassword(intent.getStringExtra("mobile"), intent.getStringExtra("code"),
                binding?.passwordEdit?.text?.toString()?.trim())
            R.id.tv_customer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.getServicePhone())))
            R.id.iv_close -> finish()
        }
    }

    /**
     * Code sending belongs to the first step, so these callbacks do nothing here.
     */
    override fun showCodeSent() {}

    override fun showCodeError() {}

    /**
     * 新密码已生效：回到登录页用新密码登录
     */
    override fun showLogin(entity: LoginEntity?) {
        ToastUtils.showShort("密码修改成功")
        // Only finishes this screen; the first step has already finished, so the screen beneath
        // both comes back.
        finish()
    }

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
