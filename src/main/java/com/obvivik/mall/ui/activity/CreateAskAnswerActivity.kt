/*
 * Collects a question for the ask-and-answer feature (a category picked from a dialog, a
 * description, a birth year and a sex) and hands it to the presenter. Tapping the category row
 * asks the presenter for categories, which come back through showAskAnswerTypes or showAskEmpty,
 * and the dialog's choice fills catId. The year picker fills birthYear. submit validates all three
 * before calling submitAsk, and success arrives at showAskSubmitted, which closes the page.
 */
package com.obvivik.mall.ui.activity

import android.app.DatePickerDialog
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.AskAnswerTypeContract
import com.obvivik.mall.databinding.ProfileEditBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.CreateAskAnswerActivityComponentImpl
import com.obvivik.mall.di.module.AskAnswerTypeModule
import com.obvivik.mall.entity.ask.AskAnswerTypeEntity
import com.obvivik.mall.presenter.CreateAskAnswerPresenter
import com.obvivik.mall.ui.dialog.AskAnswerTypeDialog

/**
 * 我要提问：分类、问题描述、出生年份、性别
 */
class CreateAskAnswerActivity : BaseActivity<CreateAskAnswerPresenter, ProfileEditBinding>(), AskAnswerTypeContract.View2 {

    private var catId: String? = null// 问题分类id
    private var birthYear: String? = null// 出生年份

    override fun getLayoutId(): Int = R.layout.activity_create_ask_answer

    override fun inject(component: ActivityComponent?) {
        CreateAskAnswerActivityComponentImpl.builder()
                .setComponent(component)
                .setModule(AskAnswerTypeModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        binding?.rlType?.setOnClickListener { presenter.loadAskAnswerTypes() }
        binding?.llAge?.setOnClickListener {
            // The picker opens at 1 January 1990 because the month is zero-based. Only the chosen
            // year is kept, so picking 2003-05-12 stores "2003" and shows "2003年".
            DatePickerDialog(this, { _, year, _, _ ->
                birthYear = year.toString()
                binding?.tvAge?.text = "${year}年"
            }, 1990, 0, 1).show()
        }
        binding?.tvSubmit?.setOnClickListener { submit() }
    }

    private fun submit() {
        val content = binding?.etContent?.text?.toString()?.trim()
        // Sex is never missing: any state other than the woman button being checked, including
        // nothing checked, sends "男".
        val sex = if (binding?.rbSexWoman?.isChecked == true) "女" else "男"
        // Checks run in this order and only the first failure is shown. Content is trimmed, so a
        // description of only spaces counts as empty.
        when {
            catId == null -> ToastUtils.showShort("请选择问题分类")
            TextUtils.isEmpty(content) -> ToastUtils.showShort("请描述您的问题")
            birthYear == null -> ToastUtils.showShort("请选择出生年份")
            else -> presenter.submitAsk(catId, content, birthYear, sex)
        }
    }

    override fun showAskAnswerTypes(list: List<AskAnswerTypeEntity.CatList>?) {
        AskAnswerTypeDialog.newInstance(list) {
            catId = it.catId
            binding?.tvType?.text = it.catName
        }.show(supportFragmentManager)
    }

    override fun showAskEmpty() {
        ToastUtils.showShort("暂无问题分类")
    }

    override fun showAskSubmitted() {
        ToastUtils.showShort("提交成功")
        finish()
    }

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
