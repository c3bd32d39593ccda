/*
 * Pairs a Model that loads a GoodsDetailEntity from a parameter map with a View2 that receives it
 * together with the list position and the chosen spec name and type.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.GoodsDetailEntity
import io.reactivex.Observable

/**
 * 描述:商品规格选择的契约类
 */
interface GoodsSpecContract {

    interface Model : MvpModel {

        fun requestGoodsSpec(params: Map<String, String>): Observable<BaseResponse<GoodsDetailEntity>>?

    }

    interface View2 : MvpView {

        fun showGoodsSpec(position: Int, specName: String?, specType: String?, entity: GoodsDetailEntity?)
    }

}
