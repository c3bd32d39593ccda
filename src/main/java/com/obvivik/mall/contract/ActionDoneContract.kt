/*
 * Declares an empty Model and a View2 whose single callback reports that an action has finished,
 * so no data flows back to the view.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView

/**
 * 描述:操作完成的契约
 */
interface ActionDoneContract {

    interface Model : MvpModel

    interface View2 : MvpView {

        fun showActionDone()
    }

}
