/*
 * Shows a fixed service-notes layout with a close button that dismisses it, and it needs no
 * injection or arguments.
 */
package com.obvivik.mall.ui.dialog

import com.obvivik.mall.R
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.CloseFrameBinding
import com.obvivik.mall.di.component.ActivityComponent

/**
 * 服务说明
 */
class ServiceNoteDialog : BaseDialog<MvpPresenter, CloseFrameBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_service_note

    override fun inject(applicationComponent: ActivityComponent?) {
    }

    override fun initView() {
        binding?.closeImage?.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(): ServiceNoteDialog = ServiceNoteDialog()
    }
}
