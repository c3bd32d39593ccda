/*
 * A text-input dialog prefilled with the given content. Confirming trims the text and, if anything
 * remains, closes the dialog and passes the text to the listener, while cancel just closes it. The
 * initial text travels in arguments, and the listener is attached afterwards through the chainable
 * setOnEditListener.
 */
package com.obvivik.mall.ui.dialog

import android.os.Bundle
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.EditDialogBinding
import com.obvivik.mall.di.component.ActivityComponent

/**
 * 输入框：确定时交回去掉首尾空格的内容，空内容不交回
 */
class EditDialog : BaseDialog<MvpPresenter, EditDialogBinding>() {

    companion object {
        fun newInstance(content: String?): EditDialog {
            val dialog = EditDialog()
            dialog.arguments = Bundle().apply { putString("content", content) }
            return dialog
        }
    }

    private var onEdit: ((String) -> Unit)? = null

    fun setOnEditListener(onEdit: (String) -> Unit): EditDialog {
        this.onEdit = onEdit
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        binding?.contentEdit?.setText(arguments?.getString("content"))
        binding?.leftText?.setOnClickListener { dismiss() }
        binding?.rightText?.setOnClickListener {
            val text = binding?.contentEdit?.text?.toString()?.trim()
            // Blank input keeps the dialog open and calls nothing; for example, "  " trims to
            // empty.
            if (!text.isNullOrEmpty()) {
                dismiss()
                onEdit?.invoke(text)
            }
        }
    }
}
