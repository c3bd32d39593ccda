/*
 * Pairs a Model that fetches an ActionGoodsEntity for one action id, as a nullable Observable,
 * with a View2 that can show that same entity in two separate ways.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.home.ActionGoodsEntity
import io.reactivex.Observable

/**
 * 描述:活动商品对应的契约类
 */
interface ActionGoodsContract {

    interface Model : MvpModel {

        fun requestActionGoods(actionId: String): Observable<BaseResponse<ActionGoodsEntity>>?

    }

    interface View2 : MvpView {

        fun showActionGoods(entity: ActionGoodsEntity?)

        fun showActionGoodsList(entity: ActionGoodsEntity?)

    }

}
