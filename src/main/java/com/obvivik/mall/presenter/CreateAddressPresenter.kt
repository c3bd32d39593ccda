/*
 * Saves a delivery address. save packs the form fields into a string map and sends it through the
 * model's requestCreateAddress. The address in the reply goes to view.showAddress, with a loading
 * indicator around the request and errors going to view.showError.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AddressEditContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 新建 / 修改收货地址 Presenter层
 */
@ActivityScope
class CreateAddressPresenter @Inject constructor(model: AddressEditContract.Model?, view: AddressEditContract.View2?, context: Context?) : BasePresenter<AddressEditContract.Model, AddressEditContract.View2>(model, view, context) {

    /**
     * 保存地址；addressId 为空时新建，否则修改
     * @param isDefault "1" 默认地址，"0" 否
     */
    fun save(provinceId: String, cityId: String, districtId: String, name: String, phone: String, address: String, isDefault: String, addressId: String?) {
        // The keys, addressMoblie included, reach the model exactly as spelled; isDefault is
        // passed through unchecked.
        val params = hashMapOf("provinceId" to provinceId, "cityId" to cityId, "districtId" to districtId,
                "addressName" to name, "addressMoblie" to phone, "addressDetail" to address, "isDefault" to isDefault)
        // Only a null addressId leaves the key out; an empty string is still sent as addressId.
        addressId?.let { params["addressId"] = it }
        model?.requestCreateAddress(params)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CreateAddressEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: CreateAddressEntity?) {
                // A null reply reaches the view as a null address.
                view?.showAddress(entity?.address)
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
