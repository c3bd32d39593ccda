/*
 * Drives the personal-centre fragment with two independent requests: a silent fetch of the user's
 * profile data and a version check whose result the view compares itself. Both register their
 * subscriptions through addDisposable and report failures to showError as a code and message. Only
 * the version check shows and hides a loading indicator.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.MineContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.MineEntity
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 个人中心 Presenter层
 */
@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model?, view: MineContract.View2?, context: Context?) : BasePresenter<MineContract.Model, MineContract.View2>(model, view, context) {

    /**
     * 获取个人中心信息（不显示加载框）
     */
    fun loadMine() {
        // This request calls no showLoading, which is why onFinish below is left empty: there is
        // no indicator to hide.
        model?.fetchMine()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<MineEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(entity: MineEntity?) {
                view?.showMine(entity)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * 检查版本：最新版本交给视图，由视图与本机版本比较
     */
    fun checkVersion() {
        // The literal "1" goes to the model unchanged, and the returned VersionEntity is forwarded
        // without any comparison, so the upgrade decision lives in the view.
        model?.checkVersion("1")?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<VersionEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: VersionEntity?) {
                view?.showVersion(entity)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
