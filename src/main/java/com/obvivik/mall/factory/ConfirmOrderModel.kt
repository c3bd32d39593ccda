/*
 * Serves the order-confirmation screen: it submits an order and fetches the Alipay string for an
 * order number. Both calls go through an ApiService looked up from the inherited service and
 * return its Observable without subscribing, or null when no ApiService can be made.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ConfirmOrderContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class ConfirmOrderModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), ConfirmOrderContract.Model {


    /**
     * Each value goes to the submitOrder field of its name (payType is "pay"); coupon and invoice
     * have no field there.
     */
    override fun requestConfirmOrder(ids: LongArray?,
                                     addressId: String?,
                                     couponId: String?,
                                     payType: String?,
                                     remark: String?,
                                     invoiceTitle: String?) : Observable<BaseResponse<ConfirmOrderEntity>>? {

        // submitOrder takes addressId after remark, not in this method's parameter order, and its
        // last two slots get null.
        service?.createService(ApiService::class.java)?.let {
            return it.submitOrder(ids, payType, remark, addressId, null, null)
        }

        return null
    }

    /**
     * orderNo is forwarded without a null check.
     */
    override fun requestAliPayKey(orderNo: String?): Observable<BaseResponse<AliPayKeyEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getAliPayStr(orderNo)
        }

        return null
    }
}
