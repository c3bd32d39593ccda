/*
 * Shows the given question categories as a vertical list, and tapping a row hands that category to
 * the callback and closes the dialog. newInstance stores the list and the callback on the instance
 * before the dialog is shown, and initView reads both when it builds the adapter.
 */
package com.obvivik.mall.ui.dialog

import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.adapter.BaseAdapter
import com.obvivik.mall.base.BaseDialog
import com.obvivik.mall.base.MvpPresenter
import com.obvivik.mall.databinding.TypeListBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity

/**
 * 问题分类选择：点一行即选中并关闭
 */
class AskAnswerTypeDialog : BaseDialog<MvpPresenter, TypeListBinding>() {
    private var types: List<AskAnswerTypeEntity.CatList>? = null
    private var onTypeSelected: ((AskAnswerTypeEntity.CatList) -> Unit)? = null

    companion object {
        fun newInstance(types: List<AskAnswerTypeEntity.CatList>?, onTypeSelected: (AskAnswerTypeEntity.CatList) -> Unit): AskAnswerTypeDialog {
            val dialog = AskAnswerTypeDialog()
            dialog.types = types
            dialog.onTypeSelected = onTypeSelected
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_ask_answer_type

    override fun inject(component: ActivityComponent?) {
    }

    override fun initView() {
        // The adapter wraps the list passed to newInstance, and each row shows only the category
        // name.
        val adapter = object : BaseAdapter<AskAnswerTypeEntity.CatList>(R.layout.item_ask_answer_type, types) {
            override fun convert(holder: BaseViewHolder?, item: AskAnswerTypeEntity.CatList?) {
                holder?.setText(R.id.tv_type_name, item?.catName)
            }
        }
        // The callback runs before dismiss, and it is skipped when the position has no item, so
        // the dialog still closes.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { onTypeSelected?.invoke(it) }
            dismiss()
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }
}
