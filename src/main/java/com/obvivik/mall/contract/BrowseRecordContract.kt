/*
 * Covers paged browse history: the Model loads a page, clears everything or deletes chosen ids,
 * and the View2 has separate first-page, next-page, empty and cleared outcomes.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.BrowseRecordEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * 描述:浏览记录的契约
 */
interface BrowseRecordContract {

    interface Model : MvpModel {

        /**
         * Both paging values are nullable Ints, so a caller may pass null for either.
         */
        fun requestBrowseRecords(page: Int?, size: Int?): Observable<BaseResponse<BrowseRecordEntity>>?

        fun requestClearRecords(): Observable<BaseResponse<SimpleResultEntity>>?

        fun requestDeleteRecords(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>?
    }

    interface View2 : MvpView {

        fun showBrowseRecords(entity: BrowseRecordEntity?)

        /**
         * Kept apart from showBrowseRecords, so a first page and a further page reach different
         * callbacks.
         */
        fun showBrowseRecordsMore(entity: BrowseRecordEntity?)

        fun showBrowseEmpty()

        fun showBrowseCleared()
    }

}
