package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderEntity
import io.reactivex.Observable

/**
 * desc: 订单列表
 */
interface OrderListContract {
    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示最新订单列表
         */
        fun showOrders(list: List<OrderEntity.List>?)

        /**
         * 显示追加订单列表
         */
        fun appendOrders(list: List<OrderEntity.List>?)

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
         * 获取订单列表
         */
        fun fetchOrders(params:Map<String, String>?): Observable<BaseResponse<OrderEntity>>?

        /**
         * 取消订单
         */
        fun cancelOrder(id:String?): Observable<BaseResponse<SimpleResultEntity>>?

        /**
         * 获取支付宝参数
         */
        fun fetchAliPayKey(id:String?): Observable<BaseResponse<AliPayKeyEntity>>?
    }
}
