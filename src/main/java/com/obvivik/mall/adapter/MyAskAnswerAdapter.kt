/*
 * Fills one item_my_ask_answer row per AskAnswerEntity.List, with convert handing each item to
 * bindAskAnswer.
 */
package com.obvivik.mall.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.entity.ask.AskAnswerEntity

/**
 * One row per question: text, category, ask time and whether it has been answered.
 */
class MyAskAnswerAdapter(data: List<AskAnswerEntity.List>?) : BaseAdapter<AskAnswerEntity.List>(R.layout.item_my_ask_answer, data) {

    override fun convert(holder: BaseViewHolder?, answer: AskAnswerEntity.List?) {
        bindAskAnswer(holder,answer)
    }
    protected fun bindAskAnswer(holder: BaseViewHolder?,answer: AskAnswerEntity.List?){
        // The time is formatted only when qAddTime is non-null. Status reads 已回复 (replied) only
        // for qStatus "1", and any other value, null included, gives 待回复 (pending).
        holder?.setText(R.id.tv_ask_content, answer?.qName)
                ?.setText(R.id.tv_cat_name, answer?.cat?.catName)
                ?.setText(R.id.tv_ask_time, answer?.qAddTime?.let { TimeUtils.millis2String(it) })
                ?.setText(R.id.tv_ask_status, if (answer?.qStatus == "1") "已回复" else "待回复")
    }
}
