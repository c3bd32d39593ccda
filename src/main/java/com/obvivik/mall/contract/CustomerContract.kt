package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CustomerEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * desc: 个人资料
 */
interface CustomerContract {
    /**
     * 视图
     */
    interface View2: MvpView {

        /**
         * 显示个人信息
         */
        fun showCustomerInfo(info: CustomerEntity.CustAllInfo?)

        /**
         * 修改成功
         */
        fun onUpdateSuccess()
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 获取个人资料
         */
        fun fetchCustomerInfo(): Observable<BaseResponse<CustomerEntity>>?

        /**
         * 修改个人信息
         */
        fun updateCustomerInfo(params:Map<String, String>?):Observable<BaseResponse<SimpleResultEntity>>?

    }
}
