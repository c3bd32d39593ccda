/*
 * Backs the shopping cart screen: it loads the cart, changes an item's quantity, deletes items,
 * requests checkout data for selected cart ids, and fetches recommended products. Each call
 * subscribes to a model request composed with RxScheduler.compose() and registers the Disposable
 * with addDisposable. Error handling differs by method. loadCart and loadRecommendations send
 * failures to the view's showError. Quantity updates, deletes and checkout show a non-empty server
 * message as a short toast and never reach the view. Quantity updates and recommendations show no
 * loading indicator on subscribe.
 */
package com.obvivik.mall.presenter

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.CartContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.cart.CartRecommendEntity
import com.obvivik.mall.entity.common.BuyEntity
import com.obvivik.mall.entity.common.CartEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class CartPresenter @Inject constructor(model: CartContract.Model?, view: CartContract.View2?, context: Context?) : BasePresenter<CartContract.Model, CartContract.View2>(model, view, context) {


    /*加载购物车*/
    fun loadCart(showLoading:Boolean) {
        // showLoading only gates the indicator at subscribe time, and hideLoading still runs in
        // onFinish either way.
        model?.requestCart()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CartEntity?>() {
            override fun onSubscribe(d: Disposable) {
                if (showLoading){
                    view?.showLoading()
                }
                addDisposable(d)
            }

            override fun onSuccess(t: CartEntity?) {
                view?.showCart(t)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


    /*修改购物车的数量*/
    fun updateCartItemNum(posiion: Int, cartId: String?, num:String) {
        // The new count goes through requestAddToCart as a string together with the cart id.
        // posiion is never sent; it is captured so that showCartItemUpdated can pair the returned
        // CartEntity with that row.
        model?.requestAddToCart(cartId,num)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CartEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: CartEntity?) {
                view?.showCartItemUpdated(posiion,t)
            }

            override fun onFailure(code: Int, message: String?) {
                // Failures here bypass showError. Only a non-empty message reaches ToastUtils.showShort, and an
                // empty one is dropped.
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showShort(message)
                }
            }

            // Nothing to hide, because this method shows no loading indicator.
            override fun onFinish() {
            }
        })
    }

    /*删除购物项*/
    fun deleteCartItems(cartId: LongArray?) {
        model?.requestDeleteCartItems(cartId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            // The result body is not read, so any successful delete is reported through
            // showCartEmpty.
            override fun onSuccess(t: SimpleResultEntity?) {
                view?.showCartEmpty()
            }

            // Uses the same toast-only handling as updateCartItemNum, so showError is not called.
            override fun onFailure(code: Int, message: String?) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showShort(message)
                }
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /*结算*/
    fun loadCheckoutInfo(cartId: LongArray?) {
        // With a null array the log prints null, and the array is then passed on unchanged to
        // requestBuyCartItems.
        LogUtils.d("cartId ===> ${cartId?.get(0)}")
        model?.requestBuyCartItems(cartId)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<BuyEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: BuyEntity?) {
                view?.showBuyResult(t)
            }

            override fun onFailure(code: Int, message: String?) {
                if (!TextUtils.isEmpty(message)){
                    ToastUtils.showShort(message)
                }
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /*购物车的推荐物品*/
    fun loadRecommendations() {
        // Always requests page 1 with pageSize() items and the fixed third argument. onSuccess
        // unwraps results.data, so the view gets the item list, or null when the entity, results
        // or data is missing.
        model?.requestCartRecommendations(1, AppConstants.IntentKeys.pageSize(),"695")?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CartRecommendEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: CartRecommendEntity?) {
                view?.showCartRecommendations(t?.results?.data)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            // hideLoading runs even though no indicator was shown on subscribe.
            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


}
