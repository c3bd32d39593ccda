/*
 * Base for support-library fragments that pair a data-binding layout with an injected MVP
 * presenter. onCreateView inflates getLayoutId() and binds it. onViewCreated then prepares
 * keyboard hiding, runs the subclass's inject with the App's component, registers with EventBus
 * when useEventBus() allows it, and calls initView. onDestroy reverses these steps: it unbinds,
 * destroys the presenter and unregisters. Subclasses can also show and hide a loading dialog.
 */
package com.obvivik.mall.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivik.mall.App
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.dialog.LoadingDialog
import com.obvivik.mall.ui.dialog.LoadingDialog.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Plain Fragment variant: injection, EventBus registration and initView all run in onViewCreated,
 * each time a view is created.
 */
abstract class BasePlainFragment<P : MvpPresenter, D : ViewDataBinding> : Fragment() {
    private var app: App? = null

    /**
     * Filled by the subclass's inject, for example through PlainFragmentInjector; reading it
     * before inject has run throws.
     */
    @Inject
    lateinit var presenter: P
    protected var binding: D? = null
        private set
    private var initialized = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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

    /**
     * Runs after injection and EventBus registration, so it can already use presenter and binding.
     */
    abstract fun initView()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //键盘
        com.yinglan.keyboard.HideUtil.init(activity)
        // Throws if activity is null or its application is not App.
        app = activity?.application as App
        //dagger
        inject(app?.component)
        //EventBus
        // A view created again (back from the back stack) finds the subscriber still registered
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // useEventBus must return the same value here and in onDestroy, because it decides
            // both register and unregister.
            EventBus.getDefault().register(this)
        }
        //视图
        initView()
        initialized = true
    }

    /**
     * 是否使用EventBus 默认不使用
     */
    protected open fun useEventBus(): Boolean {
        // Subclasses that declare subscriber methods override this to return true.
        return false
    }

    //loadingDialog
    private var loadingDialog: LoadingDialog? = null

    protected fun showLoadingDialog() {
        if (null == loadingDialog) {
            // Built on the first call and reused after that. context!! throws when the fragment is
            // detached.
            loadingDialog = LoadingDialogBuilder(context!!)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .setDimEnabled(false)
                .build()
        }
        loadingDialog?.show()
    }

    /**
     * Does nothing until showLoadingDialog has built the dialog once.
     */
    protected fun hideLoadingDialog() {
        if (null != loadingDialog) {
            loadingDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        //释放资源
        binding?.unbind()
        // Covers a fragment destroyed before onViewCreated injected the presenter.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
