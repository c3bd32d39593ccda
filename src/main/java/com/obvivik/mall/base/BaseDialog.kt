/*
 * Base for MVP dialogs built on BaseNiceDialog. onCreateView inflates the layout from getLayoutId,
 * binds it, applies screen adaptation, lets the subclass inject its presenter from the
 * application's component, and then calls initView, so presenter and binding are both ready there.
 * The library reads the layout through intLayoutId, which forwards to getLayoutId. A
 * non-cancelable loading dialog is built on first use and backs the show and hide helpers.
 * onDestroy unbinds the view and releases the presenter.
 */
package com.obvivik.mall.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvivik.mall.App
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.ui.dialog.LoadingDialog
import com.obvivik.mall.ui.dialog.LoadingDialog.LoadingDialogBuilder
import com.othershe.nicedialog.BaseNiceDialog
import javax.inject.Inject

/**
 * 使用MVP形式
 * 对NiceDialog 做的封装
 */
abstract class BaseDialog<P : MvpPresenter, D : ViewDataBinding> : BaseNiceDialog() {
    private var app: App? = null
    protected var binding: D? = null
        private set
    @Inject
    lateinit var presenter: P

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //布局由BaseNiceDialog提供
        val view = inflater.inflate(intLayoutId(), container, false)
        binding = DataBindingUtil.bind(view)
        //屏幕适配
        com.yatoooon.screenadaptation.ScreenAdapterTools.getInstance().loadView(view)
        app = activity?.application as App
        //dagger
        inject(app?.component)
        //视图
        initView()
        return view
    }

    abstract fun getLayoutId(): Int

    override fun intLayoutId(): Int = getLayoutId()

    abstract fun inject(
        applicationComponent: ActivityComponent?
    )

    abstract fun initView()

    /**
     * Left empty; subclasses reach their views through binding, which onCreateView sets, rather
     * than through the holder passed here.
     */
    override fun convertView(holder: com.othershe.nicedialog.ViewHolder?, dialog: BaseNiceDialog?) {}
    protected fun showLoadingDialog() {
        if (null == loadingDialog) {
            // context!! throws if the dialog is not attached, so call this only while it is
            // attached to an activity.
            loadingDialog = LoadingDialogBuilder(context!!)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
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

    //loadingDialog
    private var loadingDialog: LoadingDialog? = null


    override fun onDestroy() {
        //释放资源
        binding?.unbind()
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

}
