/*
 * Reuses AndrologySpecialFieldProvider to draw the SEX_TOY home row. The qingqu list from
 * SexToyEntity is put into one private row entity of type TYPE_QINRE, and that entity is then
 * bound through the delegate.
 */
package com.obvivik.mall.adapter.provider.home

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.AndrologySpecialFieldEntity
import com.obvivik.mall.entity.common.SexToyEntity
import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 情趣专区: the qingqu goods in the special-field row of the andrology channel.
 */
class HomeSexToyProvider : BaseItemProvider<Any, BaseViewHolder>() {
    private val fields = AndrologySpecialFieldProvider()
    /**
     * One row object is shared by every bind, so its specialFields is overwritten just before each
     * bind.
     */
    private val row = AndrologySpecialFieldEntity().apply { type = AndrologySpecialFieldEntity.TYPE_QINRE }

    override fun layout(): Int = R.layout.item_andrology_special_field_list

    override fun viewType(): Int = IHomeEntity.SEX_TOY

    override fun convert(helper: BaseViewHolder?, data: Any?, position: Int) {
        row.specialFields = (data as SexToyEntity?)?.qingqu
        fields.mContext = mContext
        fields.bind(helper, row, position)
    }
}
