package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.MyCollectEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import io.reactivex.Observable

/**
 * desc: 收藏列表
 */
interface MyCollectContract {
    /**
     * 视图
     */
    interface View2: MvpView {

        /**
         * 刷新完成
         */
        fun onRefreshComplete()

        /**
         * 显示收藏列表
         */
        fun showCollects(list: List<MyCollectEntity.FollowList>?)

        /**
         * 显示追加收藏列表
         */
        fun appendCollects(list: List<MyCollectEntity.FollowList>?)
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 请求收藏列表
         */
        fun fetchCollects(key:String?, page: Int, size: Int): Observable<BaseResponse<MyCollectEntity>>?

        /**
         * 删除收藏
         */
        fun deleteCollects(ids: LongArray?): Observable<BaseResponse<SimpleResultEntity>>?

    }
}
