/*
 * The Model submits address fields as a nullable string map and yields a CreateAddressEntity,
 * while the View2 takes an Address, so whoever connects the two supplies that Address separately.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.common.BaseResponse
import io.reactivex.Observable

/**
 * 描述:收货地址编辑的契约
 */
interface AddressEditContract {

    interface Model : MvpModel {

        fun requestCreateAddress(params: Map<String, String>?): Observable<BaseResponse<CreateAddressEntity>>?

    }

    interface View2 : MvpView {

        fun showAddress(entity: Address?)

    }

}
