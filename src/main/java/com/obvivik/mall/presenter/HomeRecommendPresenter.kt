/*
 * Loads one page of home-page recommendations and hands the list to the view. pageNo and pageSize
 * pass straight through to the model with a fixed third argument. The result is unwrapped through
 * results and then data with safe calls, so a null at any level reaches the view as null.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.HomeRecommendContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.home.HomeRecommendEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 首页推荐 Presenter层
 */
@ActivityScope
class HomeRecommendPresenter @Inject constructor(model: HomeRecommendContract.Model, view: HomeRecommendContract.View2?, context: Context?) : BasePresenter<HomeRecommendContract.Model, HomeRecommendContract.View2>(model, view, context) {
    /**
     * 获取首页推荐信息
     * @param pageNo 页码
     * @param pageSize 分页大小
     */
    fun loadHomeRecommend(pageNo: Int, pageSize: Int) {
        // No loading indicator is shown on subscribe, yet onFinish still calls hideLoading.
        model?.fetchRecommend(pageNo, pageSize, "695")?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<HomeRecommendEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: HomeRecommendEntity?) {
                view?.showRecommend(entity?.results?.data)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failures go to the shared showError with the code and message unchanged.
                view?.showError(code,msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
