/*
 * Runs paged goods searches filtered by one category id or one brand id. Each public method only
 * fixes the id key and a sort map and delegates to search, which builds the parameters, picks the
 * model call, subscribes through RxScheduler.compose() and registers the subscription with
 * addDisposable. Callers own the page counter.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.SearchListContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.SearchEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Goods of one category (search_goods_by_cid) or brand (search_goods_by_brand), by default, sales,
 * price or goods type.
 */
@ActivityScope
class SearchWithIdPresenter @Inject constructor(
        model: SearchListContract.Model?,
        view: SearchListContract.View2?,
        context: Context?
) : BasePresenter<SearchListContract.Model, SearchListContract.View2>(model, view, context) {

    /**
     * An empty sort map sends no sort key at all.
     */
    fun searchByCategory(id: String, loadByPage: Boolean, page: Int) = search(CATEGORY, id, emptyMap(), loadByPage, page)

    fun searchByBrand(id: String, loadByPage: Boolean, page: Int) = search(BRAND, id, emptyMap(), loadByPage, page)

    fun searchByCategorySales(id: String, loadByPage: Boolean, page: Int) = search(CATEGORY, id, SALES, loadByPage, page)

    fun searchByBrandSales(id: String, loadByPage: Boolean, page: Int) = search(BRAND, id, SALES, loadByPage, page)

    /**
     * sortOrder is passed through unchecked as the order value next to sort=price.
     */
    fun searchByCategoryPrice(id: String, sortOrder: String, loadByPage: Boolean, page: Int) =
            search(CATEGORY, id, mapOf("sort" to "price", "order" to sortOrder), loadByPage, page)

    fun searchByBrandPrice(id: String, sortOrder: String, loadByPage: Boolean, page: Int) =
            search(BRAND, id, mapOf("sort" to "price", "order" to sortOrder), loadByPage, page)

    /**
     * A null sortParam is sent as an empty goods_type value rather than leaving the key out.
     */
    fun searchByCategoryType(id: String, sortParam: String?, loadByPage: Boolean, page: Int) =
            search(CATEGORY, id, mapOf("goods_type" to (sortParam ?: "")), loadByPage, page)

    fun searchByBrandType(id: String, sortParam: String?, loadByPage: Boolean, page: Int) =
            search(BRAND, id, mapOf("goods_type" to (sortParam ?: "")), loadByPage, page)

    /**
     * loadByPage shows the loading dialog (first load and sort changes; refresh and load-more have
     * their own indicators). Page 1 replaces the list (showSearchList), later pages are appended
     * (showSearchMore).
     */
    private fun search(key: String, id: String, sort: Map<String, String>, loadByPage: Boolean, page: Int) {
        // Map plus lets the right side win, so the id, pageNo and pageSize entries override any
        // same-named sort entry; for example page 2 in category 7 with SALES gives sort=sales,
        // c_id=7, pageNo=2 and pageSize from AppConstants.
        val params = sort + mapOf(key to id, "pageNo" to "$page", "pageSize" to "${AppConstants.IntentKeys.pageSize()}")
        // The key alone selects the model call: category searches use requestSearchList and brand
        // searches requestSearchMore, whatever the page; with a null model no request is made and
        // the view gets no callbacks.
        val request = if (key == CATEGORY) model?.requestSearchList(params) else model?.requestSearchMore(params)
        request?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SearchEntity>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (loadByPage) {
                    view?.showLoading()
                }
            }

            override fun onSuccess(entity: SearchEntity?) {
                if (page == 1) {
                    view?.showSearchList(entity)
                } else {
                    view?.showSearchMore(entity)
                }
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            // Runs whether or not the dialog was shown in onSubscribe, so hideLoading must be
            // harmless when no dialog is open.
            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    companion object {
        private const val CATEGORY = "c_id"
        private const val BRAND = "brand_id"
        private val SALES = mapOf("sort" to "sales")
    }
}
