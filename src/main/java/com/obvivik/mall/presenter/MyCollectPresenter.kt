/*
 * Lists the user's favourites page by page and removes selected ones. loadCollects replaces the
 * view's list for page 1 or lower and appends it for later pages, and its onFinish calls
 * onRefreshComplete rather than hideLoading. deleteCollects sends the ids and wraps the request in
 * showLoading and hideLoading. On success it reloads page 1 with the same key, so the view gets a
 * fresh list.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.MyCollectContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.MyCollectEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 我的收藏 Presenter层
 */
@FragmentScope
class MyCollectPresenter @Inject constructor(model: MyCollectContract.Model?, view: MyCollectContract.View2?, context: Context?) : BasePresenter<MyCollectContract.Model, MyCollectContract.View2>(model, view, context) {

    /**
     * 获取收藏列表；第一页替换列表，之后的页追加
     * @param key 商品类型，为空时全部
     */
    fun loadCollects(key: String?, page: Int) {
        model?.fetchCollects(key, page, AppConstants.IntentKeys.pageSize())?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<MyCollectEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: MyCollectEntity?) {
                // With page <= 1, page 0 or a negative page also replaces the list; a null entity
                // or followList is passed through as null.
                if (page <= 1) view?.showCollects(entity?.followList) else view?.appendCollects(entity?.followList)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.onRefreshComplete()
            }
        })
    }

    /**
     * 取消收藏，成功后重新加载第一页
     */
    fun deleteCollects(key: String?, ids: LongArray?) {
        model?.deleteCollects(ids)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: SimpleResultEntity?) {
                // The delete response is ignored. The reload reuses the caller's key so the filter
                // is kept, and it is a separate request that shows no loading indicator.
                loadCollects(key, 1)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
