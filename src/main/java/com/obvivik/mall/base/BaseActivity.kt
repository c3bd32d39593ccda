/*
 * Base for MVP activities. onCreate locks portrait, sets the data-bound layout from getLayoutId,
 * applies screen adaptation, sets up the immersion status bar, lets the subclass inject its
 * presenter, registers with EventBus, and then calls initView, so initView can use both presenter
 * and binding. Every subclass handles two bus events: CloseActivityEvent finishes it unless
 * shouldCloseOnEvent returns false, and ToLoginActivityEvent opens LoginActivity. onDestroy
 * releases the binding, status bar, presenter and bus registration before calling the superclass.
 */
package com.obvivik.mall.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.App
import com.obvivik.mall.R
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.model.CloseActivityEvent
import com.obvivik.mall.model.ToLoginActivityEvent
import com.obvivik.mall.ui.activity.login.LoginActivity
import com.obvivik.mall.ui.dialog.LoadingDialog
import com.obvivik.mall.ui.dialog.LoadingDialog.LoadingDialogBuilder
import com.xiaoyezi.networkdetector.NetworkType
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * Activity基类
 * 封装公用方法
 * 使用MVP模式
 * 集成：dataBinding
 * 第三方：ImmersionBar，EventBus，Keyboard
 */
abstract class BaseActivity<P : MvpPresenter, D : ViewDataBinding> : SupportActivity() {
    /**
     * Set to applicationContext in onCreate, so it carries no activity theme; it is null before
     * onCreate.
     */
    protected var context: Context? = null
        private set
    protected var immersionBar: ImmersionBar? = null
    private var app: App? = null
    @Inject
    lateinit var presenter: P
    //loadingDialog
    private var loadingDialog: LoadingDialog? = null
    /**
     * initImmersionBar reads this during onCreate, so a subclass must change it before
     * super.onCreate runs (for example in a property initializer) for the new colour to apply.
     */
    protected var statusBarColor = R.color.colorPrimary

    protected var binding: D? = null
        private set

    /**
     * 布局layout
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化控件
     */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        //屏幕适配
        com.yatoooon.screenadaptation.ScreenAdapterTools.getInstance().loadView(window.decorView)
        context = applicationContext
        app = application as App
        //沉浸式状体栏
        initImmersionBar()
        // Injection runs before EventBus registration and initView, so presenter is set before any
        // event handler or initView can reach it.
        inject(app?.component)
        //键盘
        com.yinglan.keyboard.HideUtil.init(this)
        //EventBus
        EventBus.getDefault().register(this)
        //初始化view
        initView()
        //网络状态监听
        com.xiaoyezi.networkdetector.NetworkDetector.getInstance()
            .addObserver(NetworkListener())
    }

    //关闭Activity的标记，在子类添加
    protected open fun shouldCloseOnEvent(): Boolean {
        // Defaults to true, so every activity finishes on CloseActivityEvent unless a subclass
        // returns false.
        return true
    }


    /**
     * With no thread mode given, EventBus runs this on whichever thread posted the event.
     */
    @Subscribe
    fun closeActivity(closeActivityEvent: CloseActivityEvent) {
        if (shouldCloseOnEvent()) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openLoginActivity(toLoginActivityEvent: ToLoginActivityEvent) {
        Log.d("token无效", "重新登录")
        // navigateTo adds FLAG_ACTIVITY_NEW_TASK, and this activity stays open unless a
        // CloseActivityEvent follows.
        navigateTo(LoginActivity::class.java)
    }

    /**
     * 初始化沉浸式状态栏布局参数
     */
    protected open fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar
            ?.fitsSystemWindows(true, statusBarColor)
            ?.keyboardEnable(isKeyboardEnabled)
            ?.keyboardMode(keyboardMode)
            ?.init()
    }

    /**
     * Subclasses override these two to change keyboard handling; initImmersionBar reads them once.
     */
    protected open val isKeyboardEnabled: Boolean
        protected get() = false

    protected open val keyboardMode: Int
        protected get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    /**
     * inject
     */
    abstract fun inject(component: ActivityComponent?)

    /**
     * dialog
     */
    protected fun showLoadingDialog() {
        showLoadingDialog(true)
    }

    /**
     * The dialog is built only on the first call, so the canceledOnTouchOutside given then is
     * kept. For example, showLoadingDialog(false) followed by showLoadingDialog() still leaves
     * outside touches ignored.
     */
    protected fun showLoadingDialog(canceledOnTouchOutside: Boolean) {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogBuilder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setDimEnabled(false)
                .build()
        }
        loadingDialog?.show()
    }

    protected fun hideLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog!!.dismiss()
        }
    }

    fun navigateTo(cls: Class<*>) {
        val intent = Intent()
        intent.setClass(this, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        binding?.unbind()
        immersionBar?.destroy()
        // presenter is lateinit and only inject assigns it, so this check avoids an
        // UninitializedPropertyAccessException when it was never set.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        EventBus.getDefault().unregister(this)

        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

    /**
     * onCreate adds a new instance on every creation; only a disconnection shows anything, as a
     * short toast.
     */
    private class NetworkListener : com.xiaoyezi.networkdetector.NetStateObserver {
        override fun onConnected(type: NetworkType?) {}

        //网络断开时提示
        override fun onDisconnected() {
            com.blankj.utilcode.util.ToastUtils.showShort("网络已断开,请检查！")
        }
    }
}
