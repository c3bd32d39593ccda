/*
 * Loads the home screen's data by subscribing to model Observables passed through
 * RxScheduler.compose() and routing the results to the view. Each of the three loaders registers
 * its Disposable with addDisposable on subscribe and sends success to a show method. Each sends
 * the failure code and message to showError and calls hideLoading in onFinish. None of them calls
 * showLoading. loadHomeBanner and loadHome differ only in which model method supplies the
 * HomeEntity.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.contract.HomeContract
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class HomePresenter @Inject constructor(
        model: HomeContract.Model?,
        view: HomeContract.View2?,
        context: Context?
) : BasePresenter<HomeContract.Model, HomeContract.View2>(model, view, context) {

    fun loadHomeBanner() {
        model?.requestHome()?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<HomeEntity>() {

                    override fun onSubscribe(d: Disposable) {
                        // addDisposable receives the subscription, so the presenter holds onto the
                        // running request.
                        addDisposable(d)
                    }

                    override fun onSuccess(entity: HomeEntity?) {
                        view?.showHome(entity)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        view?.showError(code, message)
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
    }

    fun loadHome() {
        // Uses the same handling as loadHomeBanner, but the data comes from requestHomeRefresh.
        // Both end in showHome, so the view receives a HomeEntity without knowing which request
        // produced it.
        model?.requestHomeRefresh()?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<HomeEntity>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(entity: HomeEntity?) {
                        view?.showHome(entity)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        view?.showError(code, message)
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
    }

    fun loadRecommend(page: Int, pageSize: Int) {
        // page and pageSize are passed through unchecked alongside the fixed literal "695".
        // Results go to showHomeRecommend rather than showHome.
        model?.requestHomeRecommend(page, pageSize, "695")?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<HomeRecommendEntity>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(entity: HomeRecommendEntity?) {
                        view?.showHomeRecommend(entity)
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
