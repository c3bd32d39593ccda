/*
 * Runs a keyword search for action goods and lets the caller choose both whether a loading
 * indicator appears and which view method receives the result. The Observable from
 * requestActionGoods goes through RxScheduler.compose(), and its Disposable is registered on
 * subscribe. Success, failure and finish each map to a view call.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.home.ActionGoodsEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.contract.ActionGoodsContract
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class SearchPresenter @Inject constructor(
        model: ActionGoodsContract.Model?,
        view: ActionGoodsContract.View2?,
        context: Context?
) : BasePresenter<ActionGoodsContract.Model, ActionGoodsContract.View2>(model, view, context) {

    fun search(keyword: String, isList: Boolean, showLoading: Boolean) {
        model?.requestActionGoods(keyword)?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<ActionGoodsEntity>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                        // When showLoading is false, no showLoading call is made, yet onFinish
                        // below still calls hideLoading.
                        if (showLoading) {
                            view?.showLoading()
                        }
                    }

                    override fun onSuccess(entity: ActionGoodsEntity?) {
                        // isList false leads to showActionGoods and true leads to
                        // showActionGoodsList; the same entity goes to either one.
                        if (!isList) {
                            view?.showActionGoods(entity)
                        } else {
                            view?.showActionGoodsList(entity)
                        }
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
