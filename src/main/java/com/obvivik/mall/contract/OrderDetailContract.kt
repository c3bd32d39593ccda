package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderDetailEntity
import io.reactivex.Observable

/**
 * desc: 订单详情
 */
interface OrderDetailContract {
    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示订单详情
         */
        fun showOrderDetail(detail: OrderDetailEntity?)

        /**
         * 显示支付信息
         */
        fun showPayInfo(info:String?)

        /**
         * 订单操作成功
         */
        fun onOrderActionSuccess()
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 获取订单详情
         */
        fun fetchOrderDetail(id:String?): Observable<BaseResponse<OrderDetailEntity>>?

        /**
         * 获取支付宝参数
         */
        fun fetchAliPayKey(id:String?): Observable<BaseResponse<AliPayKeyEntity>>?

        /**
         * 确认收货
         */
        fun confirmReceipt(id:String?): Observable<BaseResponse<SimpleResultEntity>>?

    }
}
