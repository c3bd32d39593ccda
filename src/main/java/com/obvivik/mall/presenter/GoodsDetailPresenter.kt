/*
 * Drives the goods-detail screen by turning user actions into network requests and sending their
 * results back to the view. Each public method builds a string parameter map, gets an Observable
 * from the injected model, applies RxScheduler.compose() and subscribes a BaseObserver whose
 * callbacks forward success or failure to the view. Every onSubscribe passes its Disposable to
 * addDisposable so the base presenter holds each subscription, and most requests pair showLoading
 * on subscribe with hideLoading in onFinish. The buy, add-to-cart and check-in requests share one
 * rule: when carType or goodsType is "2" the item is identified by fitId, otherwise by
 * goods_info_id. A successful cart add also posts CartRefreshEvent on the default EventBus so cart
 * views can reload.
 */
package com.obvivik.mall.presenter

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.GoodsDetailContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartCountEntitiy
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.mask.SpUtils
import com.obvivik.mall.model.CartRefreshEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import javax.inject.Inject

/**
 * Model, view and context are injected and declared nullable, so every call goes through safe
 * calls and quietly does nothing when the model or view is null.
 */
@ActivityScope
class GoodsDetailPresenter @Inject constructor(model: GoodsDetailContract.Model?, view: GoodsDetailContract.View2?, context: Context?)
    : BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View2>(model, view, context) {

    /**
     * 商品详情
     */
    fun loadGoodsDetail(goodsId: String?) {
        // The endpoint depends on login state: logged-in users go through
        // requestGoodsDetailRefresh, guests through requestGoodsDetail, and both are handed the
        // same params map.
        var observable: Observable<BaseResponse<GoodsDetailEntity>>? = null
        val params = HashMap<String, String>()
        if (SpUtils.isLogin(context)) {
            observable = model?.requestGoodsDetailRefresh(params)
        } else {
            observable = model?.requestGoodsDetail(params)
        }
        // A null goodsId leaves the goods id key out of the map instead of sending an empty value.
        goodsId?.let {
            params.put(AppConstants.IntentKeys.goodsId(), it)
        }

        // On success the whole entity goes to showGoodsDetail, and on failure the code and message
        // go to showError.
        observable?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<GoodsDetailEntity>() {
            override fun onSuccess(entity: GoodsDetailEntity?) {
                view?.showGoodsDetail(entity)
            }

            override fun onSubscribe(d: Disposable) {
                view?.showLoading()
                addDisposable(d)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * For example, carType "2", fitId "f1" and goodsNum 3 give {carType=2, fitId=f1, goodsNum=3},
     * while carType "1", goodsInfoId "g9" and a null goodsNum give {carType=1, goods_info_id=g9},
     * so a null id or count leaves its key out.
     */
    fun buyNow(carType: String, goodsNum: Int?, goodsInfoId: String?, fitId: String?) {
        val params = HashMap<String, String>()
        params.put("carType", carType)
        if ("2" == carType){
            fitId?.let {
                params.put("fitId", it)
            }
        }else {
            goodsInfoId?.let {
                params.put("goods_info_id", it)
            }
        }
        goodsNum?.let {
            params.put("goodsNum", it.toString())
        }
        model?.requestBuy(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<BuyEntity>() {
            override fun onSuccess(entity: BuyEntity?) {
                view?.showBuyInfo(entity)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            // Failures show the server message as a short toast, and only when it is non-empty,
            // instead of calling showError.
            override fun onFailure(code: Int, msg: String?) {
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.showShort(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


    /**
     * Items are identified the same way as in buyNow, but goodsNum is always written; a null count
     * is sent as the text "null", because Kotlin's toString on a null Int? returns that string.
     */
    fun addCartItem(carType: String, goodsNum: Int?, goodsInfoId: String?, fitId: String?) {
        val params = HashMap<String, String>()
        params.put("carType", carType)
        if ("2" == carType){
            fitId?.let {
                params.put("fitId", it)
            }
        }else {
            goodsInfoId?.let {
                params.put("goods_info_id", it)
            }
        }
        if (goodsNum == null || goodsNum != 0 || goodsNum != 1) {
        }
        params.put("goodsNum", goodsNum.toString())
        // The response carries the updated cart count, which is shown right away.
        model?.requestCartCountUpdate(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CartCountEntitiy>() {
            override fun onSuccess(entitiy: CartCountEntitiy?) {
                // The toast appears only for type "2", but every success updates the count badge
                // and then posts the refresh event.
                if ("2" == carType){
                    ToastUtils.showShort("添加成功")
                }
                view?.showCartCount(entitiy?.count)
                //更新购物车
                EventBus.getDefault().post(CartRefreshEvent())
            }

            // This request registers its subscription but does not show a loading indicator.
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFailure(code: Int, msg: String?) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg)
                }
                // After any non-empty message is toasted, showAddCartFailed is called on every
                // failure.
                view?.showAddCartFailed()
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * When goodsType is null, neither fitId nor goods_info_id is added, because the id choice is
     * nested inside goodsType's let; no count is sent.
     */
    fun requestCheckin(goodsType: String?, goodsInfoId: String?, fitId: String?) {
        LogUtils.d(goodsType + " , "+ goodsInfoId + " , " + fitId)
        val params = HashMap<String, String>()
        goodsType?.let {
            params.put("goodsType", it)
        }
        goodsType?.let {
            if ("2" == it){
                fitId?.let {
                    params.put("fitId", it)
                }
            }else {
                goodsInfoId?.let {
                    params.put("goods_info_id", it)
                }
            }
        }
        // The result goes to showBuyInfoUpdate rather than showBuyInfo, which keeps it apart from
        // buyNow's response.
        model?.requestBuyNow(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<BuyEntity>() {
            override fun onSuccess(entity: BuyEntity?) {
                view?.showBuyInfoUpdate(entity)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onFailure(code: Int, msg: String?) {
                // The message is passed to the toast without the empty check used in buyNow.
                ToastUtils.showShort(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * isCollect is not sent to the server; requestCollect takes only goodsId, and the flag just
     * picks which view callback runs after success.
     */
    fun toggleCollect(goodsId: String?,isCollect:Boolean) {
        model?.requestCollect(goodsId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity>() {
            override fun onSuccess(entity: SimpleResultEntity?) {
                if (isCollect){
                    view?.showCollectDone()
                }else{
                    view?.showUncollectDone()
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * Unlike loadGoodsDetail, this always uses the refresh endpoint whatever the login state, and
     * the result goes to showGoodsDetailUpdate.
     */
    fun refreshGoodsDetail(goodsId: String?) {
        val params = HashMap<String, String>()
        goodsId?.let {
            params.put(AppConstants.IntentKeys.goodsId(), it)
        }
        model?.requestGoodsDetailRefresh(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<GoodsDetailEntity>() {
            override fun onSubscribe(d: Disposable) {
                view?.showLoading()
                addDisposable(d)
            }

            override fun onSuccess(entity: GoodsDetailEntity?) {
                view?.showGoodsDetailUpdate(entity)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * No parameters are sent; showLoading is never called here, although onFinish still calls
     * hideLoading.
     */
    fun loadCartCount() {
        model?.requestCartCount()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CartCountEntitiy>() {
            override fun onSuccess(entitiy: CartCountEntitiy?) {
                view?.showCartCount(entitiy?.count)
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


}
