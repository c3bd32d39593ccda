/*
 * Drives a three-level address picker by asking the model for provinces, for the cities under a
 * pid, or for the districts under a cid, and handing each result to the matching view method. All
 * three methods follow one pattern. The request is composed with RxScheduler.compose(), the
 * Disposable is registered through addDisposable, and a loading indicator is shown on subscribe
 * and hidden in onFinish. Failures go to showError with the code and message. The presenter keeps
 * no state of its own, so any order between levels, such as loading cities only after a province
 * is picked, is left to the caller.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AreaContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.address.CityEntity
import com.obvivik.mall.entity.address.DistrictEntity
import com.obvivik.mall.entity.address.ProvinceEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@FragmentScope
class AreaPresenter @Inject
constructor(model: AreaContract.Model?, view: AreaContract.View2?, context: Context?) : BasePresenter<AreaContract.Model, AreaContract.View2>(model, view, context) {


    fun loadProvinces() {
        // If model is null or requestProvinces returns null, the safe-call chain stops, so no
        // callback runs and the loading indicator never appears.
        model?.requestProvinces()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<ProvinceEntity>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: ProvinceEntity?) {
                view?.showProvince(t)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    // pid is forwarded unchanged, and showCity receives whatever CityEntity arrives, which may be
    // null.
    fun loadCities(pid: String) {
        model?.requestCity(pid)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CityEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: CityEntity?) {
                view?.showCity(t)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    // cid is forwarded unchanged, and showDistrict receives the result as is, including null.
    fun loadDistricts(cid: String) {
        model?.requestDistrict(cid)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<DistrictEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(t: DistrictEntity?) {
                view?.showDistrict(t)
            }

            override fun onFailure(code: Int, message: String?) {
                view?.showError(code, message)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

}
