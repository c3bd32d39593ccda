package com.obvivik.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.entity.ask.AskAnswerEntity

/**
 * Starts with layout id 0 and a null list. Rows get nothing bound in convert.
 */
class MyAskAnswerAdapter protected constructor() : BaseAdapter<AskAnswerEntity>(0, null) {

    override fun convert(holder: BaseViewHolder?, answer: AskAnswerEntity?) {
        bindAskAnswer(holder,answer)
    }
    protected fun bindAskAnswer(holder: BaseViewHolder?,answer: AskAnswerEntity?){
    }
}
