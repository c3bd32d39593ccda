/*
 * Loads, deletes and clears the user's browse history through the model and reports each outcome
 * to the view. Every request is composed with RxScheduler.compose(), and its Disposable is
 * registered with addDisposable. All three methods send failures to showError and call hideLoading
 * in onFinish. The loading flags and paging flag are passed in per call, so the presenter holds no
 * paging state between calls.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.AppConstants
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.BrowseRecordContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BrowseRecordEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class BrowseRecordPresenter @Inject constructor(model: BrowseRecordContract.Model, view: BrowseRecordContract.View2?, context: Context?) : BasePresenter<BrowseRecordContract.Model, BrowseRecordContract.View2>(model, view, context) {


    /**
     * Results go to showBrowseRecords unless isMore is true, in which case they go to
     * showBrowseRecordsMore. For example, loadBrowseRecords(2, true, false) requests page 2 with
     * pageSize() items, shows no indicator, and routes the result to showBrowseRecordsMore. page
     * is nullable and forwarded as is.
     */
    fun loadBrowseRecords(page:Int?,isMore:Boolean,showLoading:Boolean){
        model?.requestBrowseRecords(page, AppConstants.IntentKeys.pageSize())?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<BrowseRecordEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                if (showLoading) {
                    view?.showLoading()
                }
            }

            override fun onSuccess(t: BrowseRecordEntity?) {
                if (!isMore){
                    view?.showBrowseRecords(t)
                }else{
                    view?.showBrowseRecordsMore(t)
                }

            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            // hideLoading runs here whatever showLoading was, so the view may be asked to hide an
            // indicator it never showed.
            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }


    fun deleteBrowseRecords(ids: LongArray?) {
        model?.requestDeleteRecords(ids)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            // The SimpleResultEntity is not read, so any success leads to showBrowseEmpty,
            // whatever ids were passed.
            override fun onSuccess(t: SimpleResultEntity?) {
                view?.showBrowseEmpty()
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
     * Takes no ids, unlike deleteBrowseRecords, and reports success through showBrowseCleared.
     */
    fun clearBrowseRecords() {
        model?.requestClearRecords()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: SimpleResultEntity?) {
                view?.showBrowseCleared()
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
