/*
 * Base for lazily initialised MVP fragments on the Fragmentation library. onCreateView only
 * inflates, binds and adapts the layout. onLazyInitView(bundle) injects, optionally sets up the
 * immersion bar and EventBus, runs initView and then sets isInitialized. onSupportVisible calls
 * the no-argument onLazyInitView hook each time the fragment becomes visible, which is a
 * repeatable load point separate from the one-time setup. Subclasses opt into the status bar and
 * EventBus through isImmersionEnabled and useEventBus, and onDestroy follows those choices when
 * releasing resources.
 */
package com.obvivik.mall.base

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.App
import com.obvivik.mall.AppConstants
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.dialog.LoadingDialog
import com.obvivik.mall.ui.dialog.LoadingDialog.LoadingDialogBuilder
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Fragment 基类
 * 使用DataBinding
 */
abstract class BaseFragment<P : MvpPresenter, D : ViewDataBinding> : SupportFragment() {
    private var app: App? = null

    @Inject
    lateinit var presenter: P
    protected var binding: D? = null
        private set
    /**
     * 是否已初始化
     */
    protected var isInitialized = false
        private set
    /**
     * Stays null unless a subclass's initImmersionBar assigns it; onDestroy destroys it only in
     * that case.
     */
    protected var immersionBar: ImmersionBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This only inflates and binds. Injection and initView wait until onLazyInitView(bundle), so the presenter
        // must not be used before then.
        val view = inflater.inflate(getLayoutId(), container, false)
        binding = DataBindingUtil.bind(view)
        //屏幕适配
        com.yatoooon.screenadaptation.ScreenAdapterTools.getInstance().loadView(view)
        return view
    }

    abstract fun getLayoutId(): Int
    abstract fun inject(
        applicationComponent: ActivityComponent?
    )

    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //键盘
        com.yinglan.keyboard.HideUtil.init(activity)
    }

    //SupportFragment回调，完成注入和视图初始化
    override fun onLazyInitView(bundle: Bundle?) {
        super.onLazyInitView(bundle)
        app = activity?.application as App
        //dagger
        inject(app?.component)
        if (isImmersionEnabled()) {
            initImmersionBar()
        }
        //EventBus
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        //视图
        initView()
        isInitialized = true
    }

    /**
     * 是否使用沉浸式状态栏 默认不使用
     */
    protected open fun isImmersionEnabled(): Boolean {
        return false
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun initImmersionBar() {}

    /**
     * 是否使用EventBus 默认不使用
     */
    protected open fun useEventBus(): Boolean {
        return false
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This calls the no-argument overload, not onLazyInitView(bundle). It runs every time the
        // fragment becomes visible, so work placed in it repeats.
        onLazyInitView()
    }

    /**
     * 懒加载
     */
    protected open fun onLazyInitView() {}
    //loadingDialog
    private var loadingDialog: LoadingDialog? = null

    /**
     * Unlike the activity's no-argument version, this dialog also closes on an outside touch.
     * context!! throws if the fragment is detached.
     */
    protected fun showLoadingDialog() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogBuilder(context!!)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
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

    /**
     * 打电话
     */
    protected fun callPhone() {
        // ACTION_DIAL only opens the dialer with the service number filled in; the user still
        // places the call.
        startActivity(
            Intent(
                Intent.ACTION_DIAL, Uri.parse(
                    "tel:" + AppConstants.getServicePhone()
                )
            )
        )
    }

    fun navigateTo(cls: Class<*>) {
        val intent = Intent()
        intent.setClass(requireContext(), cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    override fun onDestroy() {
        //释放资源
        binding?.unbind()
        immersionBar?.destroy()
        // Covers a fragment destroyed before onLazyInitView injected the presenter.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        // Unregistering relies on useEventBus() returning the same value it returned when
        // onLazyInitView registered the fragment.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
