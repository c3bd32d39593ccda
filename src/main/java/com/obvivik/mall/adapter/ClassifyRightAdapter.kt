/*
 * Binds each sub-category to a cell that shows only its name.
 */
package com.obvivik.mall.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.ClassifyRightEntity

/**
 * Sub-categories of the category page, one name per cell.
 */
class ClassifyRightAdapter(data: MutableList<ClassifyRightEntity.CateList>) :
        BaseAdapter<ClassifyRightEntity.CateList>(R.layout.item_classify_right, data) {

    /**
     * A null item or name leaves the text empty.
     */
    override fun convert(holder: BaseViewHolder?, item: ClassifyRightEntity.CateList?) {
        holder?.setText(R.id.tv_cat_name, item?.cat_name)
    }
}
