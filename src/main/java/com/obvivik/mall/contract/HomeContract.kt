/*
 * The Model loads or refreshes home data and pages recommendations, and the View2 shows each
 * result.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import io.reactivex.Observable

/**
 * 描述:首页契约类
 */
interface HomeContract {

    interface Model : MvpModel {

        fun requestHome(): Observable<BaseResponse<HomeEntity>>?

        fun requestHomeRefresh(): Observable<BaseResponse<HomeEntity>>?

        fun requestHomeRecommend(page: Int, size: Int, cid: String): Observable<BaseResponse<HomeRecommendEntity>>?

    }

    interface View2 : MvpView {

        fun showHome(entity: HomeEntity?)

        fun showHomeRecommend(entity: HomeRecommendEntity?)

    }

}
