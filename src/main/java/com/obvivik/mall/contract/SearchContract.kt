/*
 * Pairs a Model that searches with a nullable string map with a View2 that shows either results or
 * history, both carried by the same SearchEntity type.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.SearchEntity
import io.reactivex.Observable

interface SearchContract {

    interface Model : MvpModel {

        fun requestSearch(params: Map<String, String>?): Observable<BaseResponse<SearchEntity>>?

    }

    interface View2 : MvpView {

        fun showSearchResult(entity: SearchEntity?)

        fun showSearchHistory(entity: SearchEntity?)

    }

}
