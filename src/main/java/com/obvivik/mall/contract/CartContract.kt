/*
 * Covers the cart screen: the Model loads the cart, fetches paged recommendations, and adds,
 * deletes or buys items. The View2 shows the cart, an empty cart, a purchase result,
 * recommendations or one updated row. Every request returns a nullable Observable, so callers
 * check for null before subscribing.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * 描述:购物车页面的契约类
 */
interface CartContract {

    interface Model : MvpModel {

        fun requestCart(): Observable<BaseResponse<CartEntity>>?

        fun requestCartRecommendations(page: Int, size: Int, keywords: String): Observable<BaseResponse<CartRecommendEntity>>?

        fun requestAddToCart(id: String?, quantity: String): Observable<BaseResponse<CartEntity>>?

        fun requestDeleteCartItems(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>?

        fun requestBuyCartItems(ids: LongArray?): Observable<BaseResponse<BuyEntity>>?

    }

    interface View2 : MvpView {

        fun showCart(entity: CartEntity?)

        fun showCartEmpty()

        fun showBuyResult(entity: BuyEntity?)

        fun showCartRecommendations(list: List<CartRecommendEntity.Data>?)

        fun showCartItemUpdated(position: Int, entity: CartEntity?)

    }

}
