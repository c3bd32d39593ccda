package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.HomeEntity
import com.obvivik.mall.entity.home.HomeRecommendEntity
import io.reactivex.Observable as k

/**
 * 描述:首页契约类
 */
interface HomeContract {

    /**
     * page, size and type are non-null here.
     */
    interface Model : MvpModel {

        /**
         * requestHome and requestHomeRefresh share the same signature and result type.
         */
        fun requestHome(): k<BaseResponse<HomeEntity>>?

        fun requestHomeRefresh(): k<BaseResponse<HomeEntity>>?

        fun requestHomeRecommend(page: Int, size: Int, cid: String): k<BaseResponse<HomeRecommendEntity>>?

    }

    interface View2 : MvpView {

        /**
         * Both view methods take a nullable entity.
         */
        fun showHome(entity: HomeEntity?)

        fun showHomeRecommend(entity: HomeRecommendEntity?)

    }

}
