/*
 * Backs the cart fragment: it loads the cart, deletes items, changes an item's count, prepares an
 * order from chosen items and pages cart recommendations. Each method looks up ApiService through
 * the inherited service and returns its Observable untouched, or null when the lookup fails.
 * Subscription, threading and error handling are left to the caller.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.CartContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CartModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), CartContract.Model {

    override fun requestCart(): Observable<BaseResponse<CartEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getShopCart()
        }

        return null
    }

    override fun requestDeleteCartItems(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.deleteShopCart(ids)
        }

        return null
    }

    /**
     * num stays a String and is neither parsed nor range-checked here; it goes to changeShopCart
     * exactly as given.
     */
    override fun requestAddToCart(id: String?, num: String): Observable<BaseResponse<CartEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.changeShopCart(id, num)
        }

        return null
    }

    /**
     * Unlike the other cart calls, this one yields a BuyEntity response built from the given ids
     * rather than a CartEntity.
     */
    override fun requestBuyCartItems(ids: LongArray?): Observable<BaseResponse<BuyEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.prepareShopOrder(ids)
        }

        return null
    }

    override fun requestCartRecommendations(page: Int, size: Int, cid: String): Observable<BaseResponse<CartRecommendEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.getCartRecommend(page, size, cid)
        }

        return null
    }

}
