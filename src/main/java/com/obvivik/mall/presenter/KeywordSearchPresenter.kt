/*
 * Runs goods searches for the search screen. search merges the caller's sort parameters with
 * keyword and paging values and sends them through the model's requestSearch. The reply goes to
 * one of two view methods, chosen by whether the keyword was empty.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.SearchContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Keyword search (search_goods.htm). The answer also carries the hot words.
 */
@ActivityScope
class KeywordSearchPresenter @Inject constructor(
        model: SearchContract.Model?,
        view: SearchContract.View2?,
        context: Context?
) : BasePresenter<SearchContract.Model, SearchContract.View2>(model, view, context) {

    /**
     * An empty keyword asks only for the hot words (showSearchHistory); any other goes to
     * showSearchResult with the goods of that page, sorted by the sort params (sort, order,
     * goods_type).
     */
    fun search(keyword: String, sort: Map<String, String>, page: Int, showLoading: Boolean) {
        // With Map plus the right-hand entries win, so a keyword, pageNo or pageSize inside sort
        // is overwritten; page 2 is sent as pageNo "2", and pageSize comes from
        // AppConstants.IntentKeys.pageSize().
        val params = sort + mapOf("keyword" to keyword, "pageNo" to "$page", "pageSize" to "${AppConstants.IntentKeys.pageSize()}")
        model?.requestSearch(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SearchEntity>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                // With showLoading false no indicator is shown, yet onFinish still calls
                // hideLoading.
                if (showLoading) {
                    view?.showLoading()
                }
            }

            override fun onSuccess(entity: SearchEntity?) {
                // Decided by the keyword the call was made with, not by anything in the reply.
                if (keyword.isEmpty()) {
                    view?.showSearchHistory(entity)
                } else {
                    view?.showSearchResult(entity)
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
