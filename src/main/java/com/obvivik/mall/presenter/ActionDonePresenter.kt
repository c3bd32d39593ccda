/*
 * Presenter that waits the given number of seconds and then tells its view the action is done. The
 * waiting uses the countdown inherited from BasePresenter.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.ActionDoneContract
import com.obvivik.mall.di.scope.ActivityScope
import javax.inject.Inject

/**
 * 倒计时结束即完成（启动页停留）
 */
@ActivityScope
class ActionDonePresenter @Inject constructor(model: ActionDoneContract.Model?, view: ActionDoneContract.View2?, context: Context?) : BasePresenter<ActionDoneContract.Model, ActionDoneContract.View2>(model, view, context) {

    /**
     * 倒计时seconds秒后回调showActionDone
     */
    fun countDown(seconds: Int) {
        startCountDownTimer(seconds)
    }

    /**
     * Runs when the countdown ends. If the view is already null, nothing is shown.
     */
    override fun onCountDownFinished() {
        view?.showActionDone()
    }
}
