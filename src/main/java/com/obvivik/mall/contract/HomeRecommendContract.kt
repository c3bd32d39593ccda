package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.home.HomeRecommendEntity
import io.reactivex.Observable

/**
 * desc: 首页--为你推荐
 */
interface HomeRecommendContract {

    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示为你推荐列表
         */
        fun showRecommend(list: List<HomeRecommendEntity.Data>?)
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {
        /**
         * 获取为你推荐列表
         */
        fun fetchRecommend(page:Int, size:Int, cid:String): Observable<BaseResponse<HomeRecommendEntity>>?
    }
}
