/*
 * Checks for an app update by requesting version data from the model with the fixed argument "1".
 * It shows the result only when the server's version_id is above the installed version code. The
 * failure and finish handlers are empty, so a failed check leaves the view untouched.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.VersionEntity
import com.obvivik.mall.http.RxScheduler
import com.obvivik.mall.contract.VersionCheckContract
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class VersionPresenter @Inject constructor(model: VersionCheckContract.Model
                                           , view: VersionCheckContract.View2?
                                           , context: Context?
) : BasePresenter<VersionCheckContract.Model, VersionCheckContract.View2>(model, view, context) {

    fun checkVersion() {
        model?.checkVersion("1")?.compose(RxScheduler.compose())
                ?.subscribe(object : BaseObserver<VersionEntity>() {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(entity: VersionEntity?) {
                        // Worked example: a server version_id of 12 against an installed code of
                        // 11 calls showVersion, while 11 or a null version_id shows nothing.
                        val currentVersion = com.blankj.utilcode.util.AppUtils.getAppVersionCode()
                        // Only a newer server version is shown
                        entity?.version_id?.let {
                            if (it > currentVersion) view?.showVersion(entity)
                        }
                    }

                    // With this empty handler, no error reaches the view.
                    override fun onFailure(code: Int, message: String?) {
                    }

                    override fun onFinish() {
                    }
                })
    }

}
