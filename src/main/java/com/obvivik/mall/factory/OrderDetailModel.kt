/*
 * Drives one order's detail screen: fetchOrderDetail loads the order, fetchAliPayKey gets its
 * payment parameters and confirmReceipt confirms delivery, all keyed by the same id string, and
 * this class imposes no order on the three.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.OrderDetailContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.entity.order.OrderDetailEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Activity-scoped order detail model. Every call returns null rather than a request when service
 * is null.
 */
@ActivityScope
class OrderDetailModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), OrderDetailContract.Model {

    /**
     * A null id goes to getOrderDetail unchanged, as it does for the two calls below.
     */
    override fun fetchOrderDetail(id: String?): Observable<BaseResponse<OrderDetailEntity>>? {
        return service?.createService(ApiService::class.java)?.getOrderDetail(id)
    }

    /**
     * Alipay parameters come from getAliPayStr for this id.
     */
    override fun fetchAliPayKey(id: String?): Observable<BaseResponse<AliPayKeyEntity>>? {
        return service?.createService(ApiService::class.java)?.getAliPayStr(id)
    }

    /**
     * This maps to confirmTakeDelivery, and the id is not checked here.
     */
    override fun confirmReceipt(id: String?): Observable<BaseResponse<SimpleResultEntity>>? {
        return service?.createService(ApiService::class.java)?.confirmTakeDelivery(id)
    }
}
