/*
 * Binds each MessageEntity to an item_message_01 row with sender name, unread count, content, date
 * and avatar. The text fields are bound only when the model and its messagecount are non-null,
 * while the avatar load always runs.
 */
package com.obvivik.mall.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.ImageLoader
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.MessageEntity
import java.text.SimpleDateFormat
import java.util.Locale

class MessageAdapter(private val datas: List<MessageEntity>) :BaseAdapter<MessageEntity>(R.layout.item_message_01,datas){

    override fun convert(holder: BaseViewHolder?, item: MessageEntity?) {
        bindMessage(holder,item)
    }

    protected fun bindMessage(holder: BaseViewHolder?, model: MessageEntity?){
        if(model!= null && model.messagecount != null){
            // The count goes through toInt(), and the badge is visible only while isunread is
            // true, since setGone shows a view for true. msgtime is millis rendered as yyyy-MM-dd
            // in the default locale.
            var msgNum = model.messagecount!!.toInt()
        holder?.
            setText(R.id.tv_message_name,model?.username)
            ?.setText(R.id.tv_message_tip_count,msgNum.toString())
            ?.setText(R.id.tv_message_content,model?.msgcontent)
            ?.setText(R.id.tv_message_time,TimeUtils.millis2String(model?.msgtime!!, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())))
            ?.setGone(R.id.tv_message_tip_count,model?.isunread!!)
        }
        // This runs outside the null check above, so every row requests its avatar into
        // iv_kefu_head with a gray placeholder.
        ImageLoader.with(mContext)
                .load(model?.uicon)
                .centerCrop()
                .placeholder(R.color.gray_default)
                .into(holder?.getView<ImageView>(R.id.iv_kefu_head)!!)
    }
}
