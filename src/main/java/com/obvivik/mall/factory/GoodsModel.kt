/*
 * Gathers the goods detail screen's network calls: loading and re-fetching detail fields,
 * collecting a product, reading and adding to the cart count, and two purchase requests. Each
 * method builds an ApiService from the inherited service on every call and returns its Observable
 * without subscribing. Each returns null when service is null, so callers own subscription and
 * threading.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartCountEntitiy
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import com.obvivik.mall.contract.GoodsDetailContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class GoodsModel @Inject constructor(serviceCreator: ServiceCreator?)
    : ServiceModel(serviceCreator), GoodsDetailContract.Model {

    override fun requestCollect(goodsId: String?): Observable<BaseResponse<SimpleResultEntity>>? {
        return service?.createService(ApiService::class.java)?.saveGoodsAttention(goodsId)
    }

    override fun requestGoodsDetail(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>? {
        return service?.createService(ApiService::class.java)?.getGoodsDetail(params)
    }

    override fun requestGoodsDetailRefresh(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>? {
        // Takes the same params map as requestGoodsDetail but calls getGoodsDetailFields instead
        // of getGoodsDetail.
        return service?.createService(ApiService::class.java)?.getGoodsDetailFields(params)
    }

    override fun requestCartCount(): Observable<BaseResponse<CartCountEntitiy>>? {
        return service?.createService(ApiService::class.java)?.getShopCartCount()
    }

    override fun requestCartCountUpdate(params: Map<String, String>): Observable<BaseResponse<CartCountEntitiy>>? {
        // addToShopCart returns the same CartCountEntitiy type as getShopCartCount, so both cart
        // calls give the caller a count-shaped result.
        return service?.createService(ApiService::class.java)?.addToShopCart(params)
    }

    override fun requestBuy(params: Map<String, String>): Observable<BaseResponse<BuyEntity>>? {
        // requestBuy maps to buyNow, while requestBuyNow below maps to submitDemandRecord. Both
        // return BuyEntity, so the method name alone does not show which endpoint runs.
        return service?.createService(ApiService::class.java)?.buyNow(params)
    }

    override fun requestBuyNow(params: Map<String, String>): Observable<BaseResponse<BuyEntity>>? {
        return service?.createService(ApiService::class.java)?.submitDemandRecord(params)
    }
}
