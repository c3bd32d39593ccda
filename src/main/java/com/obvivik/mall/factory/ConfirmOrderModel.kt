package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.ConfirmOrderContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable as k

import javax.inject.Inject

@ActivityScope
class ConfirmOrderModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), ConfirmOrderContract.Model {


    /**
     * All six values go to submitOrder in this exact order, nulls included. Five of them are
     * String?, so swapping two of them still compiles.
     */
    override fun requestConfirmOrder(ids: LongArray?,
                                     addressId: String?,
                                     payType: String?,
                                     couponId: String?,
                                     invoiceTitle: String?,
                                     remark: String?) : k<BaseResponse<ConfirmOrderEntity>>? {

        service?.createService(ApiService::class.java)?.let {
            return it.submitOrder(ids, addressId, payType, couponId, invoiceTitle, remark)
        }

        return null
    }

    /**
     * This is the same getAliPayStr call as PayModel.fetchAliPayKey.
     */
    override fun requestAliPayKey(orderNo: String?): k<BaseResponse<AliPayKeyEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getAliPayStr(orderNo)
        }

        return null
    }
}
