/*
 * Covers confirming and paying: the Model submits the chosen items and options for a
 * ConfirmOrderEntity, then requests an AliPayKeyEntity by order id. The View2 shows the order and
 * a String pay result.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.AliPayKeyEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.order.ConfirmOrderEntity
import io.reactivex.Observable

/**
 * 描述:确定订单的契约类
 */
interface ConfirmOrderContract {
    interface Model : MvpModel {

        /**
         * Every parameter is nullable, including the item ids, so coupon, remark or invoice can be
         * left null.
         */
        fun requestConfirmOrder(
                ids: LongArray?,
                addressId: String?,
                couponId: String?,
                payType: String?,
                remark: String?,
                invoice: String?
        ): Observable<BaseResponse<ConfirmOrderEntity>>?

        fun requestAliPayKey(orderId: String?): Observable<BaseResponse<AliPayKeyEntity>>?

    }

    interface View2 : MvpView {

        fun showConfirmOrder(entity: ConfirmOrderEntity?)
        fun showPayResult(result: String?)
    }
}
