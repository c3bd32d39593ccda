/*
 * Serves the order list fragment: it fetches orders from a caller-built filter map, fetches the
 * Alipay string for an order number and sends a per-order request keyed by order number. Every
 * method gets an ApiService from the inherited service and returns that API's Observable without
 * subscribing, or null when no ApiService can be made.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.OrderListContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class PayModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), OrderListContract.Model {

    override fun fetchOrders(map: Map<String, String>?): Observable<BaseResponse<OrderEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getOrders(map)
        }

        return null
    }

    /**
     * 获取阿里支付的字符串
     */
    override fun fetchAliPayKey(orderNo: String?): Observable<BaseResponse<AliPayKeyEntity>>? {
        // This is the same call as ConfirmOrderModel.requestAliPayKey, so both screens get the
        // payment string from getAliPayStr.
        service?.createService(ApiService::class.java)?.let {
            return it.getAliPayStr(orderNo)
        }

        return null
    }

    override fun cancelOrder(orderNo: String?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.confirmTakeDelivery(orderNo)
        }

        return null
    }
}
