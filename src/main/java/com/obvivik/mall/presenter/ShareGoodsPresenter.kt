/*
 * Fetches goods data for sharing and hands it back to the view together with the caller's own
 * arguments. loadGoodsForShare builds a parameter map, adds the stored token when SpUtils reports
 * a login, and calls the model's requestGoodsSpec. On success, type, name and goodsId are passed
 * back unchanged with the entity to showGoodsSpec. The subscription is registered through
 * addDisposable, with loading shown on subscribe and hidden in onFinish.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.GoodsSpecContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.mask.SpUtils
import io.reactivex.disposables.Disposable
import java.util.HashMap
import javax.inject.Inject

@FragmentScope
class ShareGoodsPresenter @Inject constructor(model: GoodsSpecContract.Model?, view: GoodsSpecContract.View2?, context: Context?)
    : BasePresenter<GoodsSpecContract.Model, GoodsSpecContract.View2>(model, view, context) {


    /**
     * type and name are never sent to the server; they are only passed back to the view alongside
     * the response.
     */
    fun loadGoodsForShare(type: Int, name: String?, goodsId: String?) {
        val params = HashMap<String, String>()
        if (SpUtils.isLogin(context)) {
            // The token is read from stored preferences and cast to String, and it is added only
            // for logged-in users, so guests send just the goods id.
            params.put("token", SpUtils.get(context, "token", "") as String)
        }
        goodsId?.let {
            params.put(AppConstants.IntentKeys.goodsId(), it)
        }
        model?.requestGoodsSpec(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<GoodsDetailEntity>() {
            override fun onSubscribe(d: Disposable) {
                view?.showLoading()
                addDisposable(d)
            }

            override fun onSuccess(entity: GoodsDetailEntity?) {
               view?.showGoodsSpec(type,name,goodsId,entity)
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
