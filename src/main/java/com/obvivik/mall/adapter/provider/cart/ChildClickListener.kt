/*
 * Expands a gift row's image when its iv_down arrow is tapped. It sets that MZList item's
 * openImage and rebinds the row, so ZPAdapter hides the arrow and shows the image.
 */
package com.obvivik.mall.adapter.provider.cart

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.CartEntity

class ChildClickListener(private val zpAdapter: CartSingleProvider.ZPAdapter) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.iv_down) {
            (zpAdapter.getItem(position) as CartEntity.MZList?)?.openImage = true
            zpAdapter.notifyItemChanged(position)
        }
    }
}
