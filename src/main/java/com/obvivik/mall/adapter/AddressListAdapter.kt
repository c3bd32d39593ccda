/*
 * Binds one level of the address picker to item_address_list rows, where each IAddress is a
 * province, city or district. For each of the three kinds, the row shows that level's name. When
 * the entry is selected, the name is colored colorPrimary and the check icon is shown; otherwise
 * it uses c_2e3033 and the icon is gone.
 */
package com.obvivik.mall.adapter

import android.support.v4.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.obvivik.mall.R
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.IAddress

class  AddressListAdapter(addresses: List<IAddress>) : BaseAdapter<IAddress>(R.layout.item_address_list, addresses) {
    override fun convert(helper: BaseViewHolder?, item: IAddress?) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder?, item: IAddress?) {
        // Smart casts after each is-check give access to that level's name, and an IAddress of any
        // other kind binds nothing.
        if (item is Address.Province) {
            helper?.setText(R.id.tv_address, item.provinceName)
                    ?.setTextColor(R.id.tv_address, if (item.getCkeck()) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.c_2e3033))
                    ?.setGone(R.id.iv_check, item.getCkeck())
        } else if (item is Address.City) {
            helper?.setText(R.id.tv_address, item.cityName)
                    ?.setTextColor(R.id.tv_address, if (item.getCkeck()) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.c_2e3033))
                    ?.setGone(R.id.iv_check, item.getCkeck())
        } else if (item is Address.District) {
            helper?.setText(R.id.tv_address, item.districtName)
                    ?.setTextColor(R.id.tv_address, if (item.getCkeck()) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.c_2e3033))
                    ?.setGone(R.id.iv_check, item.getCkeck())
        }

    }

}
