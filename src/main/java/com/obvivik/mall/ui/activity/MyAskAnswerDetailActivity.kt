/*
 * Shows one question and its answer, by the question id taken from the launching intent. initView
 * fixes the current year and reads the id, then asks the presenter for the detail. The presenter
 * calls back into showAskAnswerDetail, showLoading, hideLoading and showError. showAskAnswerDetail
 * fills the question fields and draws an icon before the question text, and it fills the answer
 * block only when an answer and its time both exist.
 */
package com.obvivik.mall.ui.activity

import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.obvivik.mall.R
import com.obvivik.mall.base.BaseActivity
import com.obvivik.mall.contract.AskAnswerDetailContract
import com.obvivik.mall.databinding.ConsultDetailBinding
import com.obvivik.mall.di.component.ActivityComponent
import com.obvivik.mall.di.component.MyAskAnswerDetailComponentImpl
import com.obvivik.mall.di.module.AskAnswerDetailModule
import com.obvivik.mall.entity.ask.AskAnswerDetailEntity
import com.obvivik.mall.presenter.AskAnswerDetailPresenter
import com.obvivik.mall.widget.IconSpan
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The View2 callbacks are driven by the injected AskAnswerDetailPresenter, so they only run after
 * inject has built the component with this activity as the view.
 */
class MyAskAnswerDetailActivity : BaseActivity<AskAnswerDetailPresenter, ConsultDetailBinding>(), AskAnswerDetailContract.View2 {


    /**
     * Stays null if the intent lacks a "qId" extra, and the null is still passed to the presenter.
     */
    private var questionId: String? = null// 问题id

    /**
     * Must be set in initView before the request goes out, because showAskAnswerDetail reads it to
     * work out the displayed age.
     */
    private var currentYear: Int = 0// 当前年份

    override fun getLayoutId(): Int {
        return R.layout.activity_ask_answer_detail
    }

    override fun inject(component: ActivityComponent?) {
        MyAskAnswerDetailComponentImpl.builder()
                .appComponent(component)
                .askAnswerDetailModule(AskAnswerDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.fitsSystemWindows(true, R.color.colorPrimary)?.init()
    }

    override fun initView() {
        // Formats today with the "yyyy" pattern and parses that four-digit string back to an Int.
        val year: String = TimeUtils.date2String(Date(), SimpleDateFormat("yyyy"))
        currentYear = year.toInt()
        intent?.let {
            it.getStringExtra("qId")?.let {
                questionId = it
            }
        }
        presenter?.askAnswerDetail(questionId)
    }

    override fun showAskAnswerDetail(askAnswerDetailEntity: AskAnswerDetailEntity?) {
        // userAge and qAddTime must both be present, and userAge must be numeric, because toInt
        // and the !! below throw otherwise.
        val userAge: Int? = askAnswerDetailEntity?.interlocution?.userAge?.toInt()

        binding?.tvSex?.text = "性别：${askAnswerDetailEntity?.interlocution?.userSex}"
        // Shows the distance between currentYear and userAge whichever is larger, so a gap of 30
        // in either direction prints 30.
        binding?.tvAge?.text = "年龄：${Math.abs(currentYear - userAge!!)}"
        binding?.tvAskTime?.text = TimeUtils.millis2String(askAnswerDetailEntity?.interlocution?.qAddTime!!)

        // 图文混排
        var contentText:String = "  ${askAnswerDetailEntity?.interlocution?.qName}"
        var spanString: SpannableString = SpannableString(contentText)
        val drawable = ContextCompat.getDrawable(this@MyAskAnswerDetailActivity, R.mipmap.icon_ask)
        // Sets the drawable's bounds to its minimum size before it is wrapped, so the icon is
        // drawn with a non-empty size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val span = IconSpan(drawable)
        spanString.setSpan(span,0,1, 1)
        binding?.tvAskContent?.text = spanString

        binding?.tvCatName?.text = askAnswerDetailEntity?.interlocution?.cat?.catName
        // If either value is null, llAnswer and the answer views are left as the layout defines
        // them.
        if(askAnswerDetailEntity?.interlocution?.qAnswer != null && askAnswerDetailEntity?.interlocution?.qAnswerTime != null) {
            binding?.llAnswer?.visibility = View.VISIBLE
            binding?.tvAnswerTime?.text = TimeUtils.millis2String(askAnswerDetailEntity?.interlocution?.qAnswerTime!!)
            // Reuses the same two-space trick with the answer icon.
            contentText = "  ${askAnswerDetailEntity?.interlocution?.qAnswer}"
            spanString = SpannableString(contentText)
            val answerDrawable = ContextCompat.getDrawable(this@MyAskAnswerDetailActivity, R.mipmap.icon_answer)
            answerDrawable?.setBounds(0, 0, answerDrawable.minimumWidth, answerDrawable.minimumHeight)
            val answerSpan = IconSpan(answerDrawable)
            spanString.setSpan(answerSpan, 0, 1, 1)
            binding?.tvAnswerContent?.text = spanString
        }
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    override fun showError(resultCode: Int, error: String?) {
        // Toasts only a non-empty message, and resultCode is ignored.
        if(!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error)
        }
    }
}
