/*
 * Requests the latest version record each time loadData() is called and forwards what comes back
 * to the view: the response message through showVersionMessage, the data through showVersion, and
 * failures through the same message method.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.VersionContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 版本信息（测试页）：取最新版本，并把服务器的提示交给视图
 */
@ActivityScope
class TestVersionPresenter @Inject constructor(model: VersionContract.Model?, view: VersionContract.View2?, context: Context?) : BasePresenter<VersionContract.Model, VersionContract.View2>(model, view, context) {

    /**
     * With a null model nothing is requested and showLoading is never called.
     */
    fun loadData() {
        model?.requestVersion()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<VersionEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            // The message reaches the view before super.onResponse runs, so it arrives ahead of
            // whatever BaseObserver dispatches from that response.
            override fun onResponse(t: BaseResponse<VersionEntity>) {
                view?.showVersionMessage(t.msg)
                super.onResponse(t)
            }

            override fun onSuccess(data: VersionEntity?) {
                view?.showVersion(data)
            }

            // Failures reuse showVersionMessage instead of a separate error method, so the view
            // shows errors and server messages in one place.
            override fun onFailure(code: Int, message: String?) {
                view?.showVersionMessage(message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }
}
