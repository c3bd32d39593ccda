/*
 * Binds saved addresses to item_address rows and reports taps on edit, set-default and delete as
 * child clicks. In manager mode the selection check is removed; otherwise it marks the checked
 * address. The default flag is the string "1", which drives both the default label and the default
 * icon.
 */
package com.obvivik.mall.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.mask.StringMasker

class AddressAdapter(addressDatas: List<Address>, isManager: Boolean) : BaseAdapter<Any>(R.layout.item_address, addressDatas) {

    private val isManager: Boolean

    init {
        this.isManager = isManager
    }

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        bindItem(helper, item as Address?)
    }

    protected fun bindItem(helper: BaseViewHolder?, item: Address?) {
        // Joins the names with province and city suffixes; for example, A, B, C and detail D give
        // "A省B市CD".
        var address: String = "${item?.getProvince()?.provinceName}省${item?.getCity()?.cityName}市${item?.getDistrict()?.districtName}${item?.getAddressDetail()}"
        val ivCheck: ImageView? = helper?.getView<ImageView>(R.id.iv_check)
        if (isManager) {
            ivCheck?.visibility = View.GONE
        } else {
            if (item != null && item.isCheck()) {
                ivCheck?.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the icon's space, so unchecked rows stay aligned with checked
                // ones.
                ivCheck?.visibility = View.INVISIBLE
            }
        }
        // The top spacer is visible only on the first row, where layoutPosition is 0. The label
        // needs a non-null item because of the !!.
        helper?.setGone(R.id.tv_default, item?.isDefault()?.equals("1")!!)
                ?.setGone(R.id.top_view, helper!!.layoutPosition <= 0)
                ?.setText(R.id.tv_name, item?.getAddressName())
                ?.setText(R.id.tv_mobile, StringMasker.mask(item?.getAddressMoblie()!!))
                ?.setText(R.id.tv_address, address)
                ?.setImageResource(R.id.iv_default, if (item?.isDefault() == "1") R.mipmap.default_check else R.mipmap.c_nor)
                ?.addOnClickListener(R.id.ll_edit)
                ?.addOnClickListener(R.id.ll_default)
                ?.addOnClickListener(R.id.ll_delete)
    }
}
