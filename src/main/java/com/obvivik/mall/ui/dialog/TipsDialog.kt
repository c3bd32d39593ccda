/*
 * A confirm dialog showing the given text, where the left button only closes it and the right
 * button closes it and then runs the confirm callback. The text travels in arguments, and the
 * callback is set afterwards through the chainable setOnConfirmListener.
 */
package com.obvivik.mall.ui.dialog

import android.os.Bundle
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.ContentDialogBinding
import com.obvivik.mall.di.component.ActivityComponent

/**
 * 提示框：左边取消，右边确定
 */
class TipsDialog : BaseDialog<MvpPresenter, ContentDialogBinding>() {

    companion object {
        fun newInstance(content: String): TipsDialog {
            val dialog = TipsDialog()
            dialog.arguments = Bundle().apply { putString("content", content) }
            return dialog
        }
    }

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(onConfirm: () -> Unit): TipsDialog {
        this.onConfirm = onConfirm
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        binding?.contentText?.text = arguments?.getString("content")
        binding?.leftText?.setOnClickListener { dismiss() }
        binding?.rightText?.setOnClickListener {
            // Dismiss comes first, and with no listener set, confirm just closes the dialog.
            dismiss()
            onConfirm?.invoke()
        }
    }
}
