package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.AddressEntity
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * desc: 收货地址
 */
interface AddressListContract {
    /**
     * 视图
     */
    interface View2: MvpView {

        /**
         * 显示收货地址列表
         */
        fun showAddressList(addressList: AddressEntity?)

        /**
         * 显示收货地址创建结果
         */
        fun showAddress(address: Address?)

        /**
         * 地址已删除
         */
        fun onAddressDeleted()
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 请求地址列表
         */
        fun fetchAddressList(): Observable<BaseResponse<AddressEntity>>?

        /**
         * 删除地址
         */
        fun deleteAddress(id:String?):Observable<BaseResponse<SimpleResultEntity>>?

        /**
         * 创建地址
         */
        fun createAddress(params:Map<String, String>?): Observable<BaseResponse<CreateAddressEntity>>?
    }
}
