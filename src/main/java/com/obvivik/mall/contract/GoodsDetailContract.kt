/*
 * Covers goods detail: the Model loads and refreshes the detail, toggles collecting, reads and
 * updates the cart count, and makes buy requests, each as a nullable Observable. The View2 has
 * separate callbacks for first display versus update, for collect versus uncollect, and for a
 * failed add to cart.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartCountEntitiy
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * 描述:商品详情的契约类
 */
interface GoodsDetailContract {

    /**
     * Collecting takes only a nullable id, and the cart count takes nothing.
     */
    interface Model : MvpModel {

        /**
         * Takes a non-null string map, as do the refresh, buy, cart-update and buy-now requests.
         */
        fun requestGoodsDetail(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>?

        fun requestCollect(id: String?): Observable<BaseResponse<SimpleResultEntity>>?

        fun requestCartCount(): Observable<BaseResponse<CartCountEntitiy>>?

        fun requestGoodsDetailRefresh(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>?

        fun requestBuy(params: Map<String, String>): Observable<BaseResponse<BuyEntity>>?

        fun requestCartCountUpdate(params: Map<String, String>): Observable<BaseResponse<CartCountEntitiy>>?

        fun requestBuyNow(params: Map<String, String>): Observable<BaseResponse<BuyEntity>>?

    }

    interface View2 : MvpView {

        fun showGoodsDetail(entity: GoodsDetailEntity?)

        fun showBuyInfo(entity: BuyEntity?)

        /**
         * The count is a nullable Int, so a view must handle a missing value.
         */
        fun showCartCount(count: Int?)

        fun showCollectDone()

        fun showUncollectDone()

        fun showAddCartFailed()

        fun showGoodsDetailUpdate(entity: GoodsDetailEntity?)

        fun showBuyInfoUpdate(entity: BuyEntity?)

    }

}
