/*
 * A login screen whose subclass picks, through isSmsLogin, either phone-plus-code fields or
 * username-plus-password fields from one shared layout. onCreateView hides the other mode's
 * fields. initView then fills in any account stored earlier, sets initialized and attaches the
 * listeners. After that, setSavedAccount writes to the visible field directly. Every text change
 * recomputes whether login is enabled and toggles a clear icon. The phone and username fields
 * share clearMobileIcon, and the code and password fields share clearCodeIcon; only one field of
 * each pair is visible at a time.
 */
package com.obvivik.mall.ui.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseFragment
import com.obvivik.mall.contract.LoginContract
import com.obvivik.mall.databinding.LoginBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.LoginFragmentComponent
import com.obvivik.mall.di.module.LoginFragmentModule
import com.obvivik.mall.presenter.LoginPresenter
import com.obvivik.mall.ui.activity.login.RegisterActivity

abstract class BaseLoginFragment : BaseFragment<LoginPresenter, LoginBinding>(), View.OnClickListener,
    LoginContract.View2 {
    /**
     * Holds an account passed in before the views exist, so initView can fill it in later.
     */
    private var savedAccount: String? = null
    /**
     * Becomes true only at the end of initView; until then setSavedAccount stores the account
     * without touching any view.
     */
    private var initialized = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Builds a LoginFragmentComponent with the activity component as its parent and a module
     * wrapping this fragment, then lets it inject this fragment's members.
     */
    public override fun inject(activityComponent: ActivityComponent?) {
        LoginFragmentComponent.builder().appComponent(activityComponent)
            .loginFragmentModule(LoginFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The mode is fixed per subclass, so each pair of fields (phone and code, or username and
        // password) is either fully shown or fully GONE; hidden fields keep empty text unless set
        // in code.
        if (isSmsLogin()) {
            // 短信登录
            binding?.requestCodeText?.visibility = View.VISIBLE
            binding?.pwdLayout?.visibility = View.GONE
            binding?.codeEdit?.visibility = View.VISIBLE
            binding?.pwdEdit?.visibility = View.GONE
            binding?.usernameEdit?.visibility = View.GONE
            binding?.mobileEdit?.visibility = View.VISIBLE
        } else {
            // 密码登录
            binding?.requestCodeText?.visibility = View.GONE
            binding?.pwdLayout?.visibility = View.VISIBLE
            binding?.codeEdit?.visibility = View.GONE
            binding?.pwdEdit?.visibility = View.VISIBLE
            binding?.usernameEdit?.visibility = View.VISIBLE
            binding?.mobileEdit?.visibility = View.GONE
        }

        return view
    }

    override fun initView() {
        // 恢复保存的数据
        if (savedAccount != null) {
            // The saved account goes into the field of the current mode, as in setSavedAccount.
            val accountEdit = if (isSmsLogin()) binding?.mobileEdit else binding?.usernameEdit
            accountEdit?.setText(savedAccount)
            // Puts the cursor after the last character; for "alice" that is setSelection(5).
            accountEdit?.setSelection(savedAccount!!.length)
        }

        // The restored text is set before setupListeners runs, so the watchers do not fire for it.
        initialized = true
        setupListeners()
    }

    /**
     * Before initView only stores the value; afterwards setText also fires the field's
     * TextWatcher, which updates the login button and the clear icon.
     */
    fun setSavedAccount(account: String?) {
        this.savedAccount = account
        if (initialized) {
            if (isSmsLogin()) {
                binding?.mobileEdit?.setText(account)
                binding?.mobileEdit?.setSelection(account!!.length)
            } else {
                binding?.usernameEdit?.setText(account)
                binding?.usernameEdit?.setSelection(account!!.length)
            }
        }
    }

    /**
     * Watchers keep the login button and the clear icons in step with the text; focus listeners
     * show a clear icon only while its field is focused and non-empty.
     */
    private fun setupListeners() {
        // 手机号编辑框监听
        binding?.mobileEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // isLoginEnabled reads all four fields, so any field's change re-evaluates both
                // modes' conditions.
                binding?.loginText?.isEnabled = isLoginEnabled
                if (!TextUtils.isEmpty(this@BaseLoginFragment.getPhone())) {
                    binding?.clearMobileIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearMobileIcon?.visibility = View.GONE
                }
            }
        })

        // 用户名编辑框监听
        binding?.usernameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // getAccount reads usernameEdit, so this shows the clear icon from this field's own
            // text.
            override fun afterTextChanged(s: Editable?) {
                binding?.loginText?.isEnabled = isLoginEnabled
                if (!TextUtils.isEmpty(getAccount())) {
                    binding?.clearMobileIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearMobileIcon?.visibility = View.GONE
                }
            }
        })

        // 验证码编辑框监听
        binding?.codeEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding?.loginText?.isEnabled = isLoginEnabled
                if (!TextUtils.isEmpty(getVerifyCode())) {
                    binding?.clearCodeIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearCodeIcon?.visibility = View.GONE
                }
            }
        })

        // 密码编辑框监听
        binding?.pwdEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // getPassword reads pwdEdit, so this checks this field's own text.
            override fun afterTextChanged(s: Editable?) {
                binding?.loginText?.isEnabled = isLoginEnabled
                if (!TextUtils.isEmpty(getPassword())) {
                    binding?.clearCodeIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearCodeIcon?.visibility = View.GONE
                }
            }
        })

        // 手机号编辑框焦点监听
        binding?.mobileEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(getPhone())) {
                    binding?.clearMobileIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearMobileIcon?.visibility = View.GONE
                }
            } else {
                binding?.clearMobileIcon?.visibility = View.GONE
            }
        }

        // 用户名编辑框焦点监听
        binding?.usernameEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(getAccount())) {
                    binding?.clearMobileIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearMobileIcon?.visibility = View.GONE
                }
            } else {
                binding?.clearMobileIcon?.visibility = View.GONE
            }
        }

        // 验证码编辑框焦点监听
        binding?.codeEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(getVerifyCode())) {
                    binding?.clearCodeIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearCodeIcon?.visibility = View.GONE
                }
            } else {
                binding?.clearCodeIcon?.visibility = View.GONE
            }
        }

        // 密码编辑框焦点监听
        binding?.pwdEdit?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(getPassword())) {
                    binding?.clearCodeIcon?.visibility = View.VISIBLE
                } else {
                    binding?.clearCodeIcon?.visibility = View.GONE
                }
            } else {
                binding?.clearCodeIcon?.visibility = View.GONE
            }
        }

        // 其他点击事件
        binding?.registerText?.setOnClickListener(this)
        binding?.loginText?.setOnClickListener(this)
        binding?.wechatIcon?.setOnClickListener(this)
        binding?.qqIcon?.setOnClickListener(this)
        binding?.sinaIcon?.setOnClickListener(this)
        binding?.customerText?.setOnClickListener(this)
        binding?.clearMobileIcon?.setOnClickListener(this)
        binding?.clearCodeIcon?.setOnClickListener(this)
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    /**
     * errorCode is not used; a null or empty message shows no toast.
     */
    override fun showError(errorCode: Int, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
    }

    abstract fun isSmsLogin(): Boolean

    /**
     * True when phone and code are both non-empty, or when password and account are both
     * non-empty, after trimming. An account of "  " trims to "" and keeps login disabled even with
     * a password typed. Because the other mode's fields are hidden and empty, in practice only the
     * visible pair decides.
     */
    private val isLoginEnabled: Boolean
        get() {
            val code = getVerifyCode()
            val phone = getPhone()
            val password = getPassword()
            val account = getAccount()
            return (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) ||
                    (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(account))
        }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_register -> {
                // The Intent is built from the fragment's context and carries
                // FLAG_ACTIVITY_NEW_TASK before it starts RegisterActivity.
                val registerIntent = Intent(context, RegisterActivity::class.java)
                registerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(registerIntent)
            }

            // ACTION_DIAL opens the dialer with the service number filled in; it does not place
            // the call itself.
            R.id.tv_customer -> startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + AppConstants.getServicePhone())
                )
            )

            // Clears whichever account field the mode shows; setText("") fires that field's
            // watcher, which hides the icon and recomputes the login button.
            R.id.iv_clear_mobile -> {
                if (isSmsLogin()) {
                    binding?.mobileEdit?.setText("")
                } else {
                    binding?.usernameEdit?.setText("")
                }
            }
        }
    }

    /**
     * Each getter returns the trimmed text, so whitespace-only input counts as empty; it is null
     * only when the binding or the field's text is null.
     */
    protected fun getAccount(): String? {
        return binding?.usernameEdit?.text?.toString()?.trim()
    }

    protected fun getPhone(): String? {
        return binding?.mobileEdit?.text?.toString()?.trim()
    }

    protected fun getVerifyCode(): String? {
        return binding?.codeEdit?.text?.toString()?.trim()
    }

    protected fun getPassword(): String? {
        return binding?.pwdEdit?.text?.toString()?.trim()
    }
}
