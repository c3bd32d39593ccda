package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.MineEntity
import com.obvivik.mall.entity.common.VersionEntity
import io.reactivex.Observable

/**
 * desc: 个人中心
 */
interface MineContract {
    /**
     * 视图
     */
    interface View2: MvpView {
        /**
         * 显示个人中心信息
         */
        fun showMine(mine: MineEntity?)

        /**
         * 显示版本信息
         */
        fun showVersion(version: VersionEntity?)
    }

    /**
     * 数据模型
     */
    interface Model: MvpModel {

        /**
         * 获取个人中心信息
         */
        fun fetchMine(): Observable<BaseResponse<MineEntity>>?

        /**
         * 检查版本
         */
        fun checkVersion(version:String?):Observable<BaseResponse<VersionEntity>>?
    }
}
