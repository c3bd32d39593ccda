/*
 * Pairs a Model with separate first-page and more-results searches, both taking a nullable string
 * map and returning SearchEntity, with a View2 that has a matching callback for each.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SearchEntity
import io.reactivex.Observable

interface SearchListContract {

    interface Model : MvpModel {

        fun requestSearchList(params: Map<String, String>?): Observable<BaseResponse<SearchEntity>>?

        fun requestSearchMore(params: Map<String, String>?): Observable<BaseResponse<SearchEntity>>?

    }

    interface View2 : MvpView {

        fun showSearchList(entity: SearchEntity?)

        fun showSearchMore(entity: SearchEntity?)

    }

}
