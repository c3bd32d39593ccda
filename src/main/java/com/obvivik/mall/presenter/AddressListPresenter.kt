/*
 * Drives the address-list screen: it loads the list, deletes an address, and marks one as default
 * by saving it again. Each call runs the model's request through RxScheduler.compose() and hands
 * the subscription to addDisposable. It shows loading on subscribe and hides it in onFinish.
 * Success goes to a view method, and failure goes to showError with the code and message. A null
 * model makes a call do nothing, and a null view skips the callbacks.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BaseObserver
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.AddressListContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.address.Address
import com.obvivik.mall.entity.address.AddressEntity
import com.obvivik.mall.entity.address.CreateAddressEntity
import com.obvivik.mall.entity.common.SimpleResultEntity
import com.obvivik.mall.http.RxScheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 收货地址列表 Presenter层
 */
@ActivityScope
class AddressListPresenter @Inject constructor(model: AddressListContract.Model?, view: AddressListContract.View2?, context: Context?) : BasePresenter<AddressListContract.Model, AddressListContract.View2>(model, view, context) {

    /**
     * 获取地址列表
     */
    fun loadAddressList() {
        // The request only starts when subscribe is reached, so with a null model no loading
        // indicator appears.
        model?.fetchAddressList()?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<AddressEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: AddressEntity?) {
                // The entity is passed on even when null, so the view must handle an empty result.
                view?.showAddressList(entity)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * 删除地址，成功后 onAddressDeleted
     */
    fun deleteAddress(id: String?) {
        model?.deleteAddress(id)?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<SimpleResultEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: SimpleResultEntity?) {
                // The reply body is not read; the view is only told that the delete succeeded.
                view?.onAddressDeleted()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.showError(code, msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    /**
     * 设为默认地址：整条地址连同 isDefault "1" 再保存一次
     */
    fun setDefaultAddress(address: Address) {
        // An address with no province, city or district object, or with a null field, puts null
        // here. Those entries are dropped on the next line, so they are left out of the request.
        // isDefault is always sent as "1".
        val params = mapOf("addressId" to address.addressId, "provinceId" to address.province?.provinceId,
                "cityId" to address.city?.cityId, "districtId" to address.district?.districtId,
                "addressName" to address.addressName, "addressMoblie" to address.addressMoblie,
                "addressDetail" to address.addressDetail, "isDefault" to "1")
        // filterValues and then mapValues with !! leave only non-null values, so an address with
        // no city sends seven keys instead of eight. The default is saved through createAddress,
        // the same call that creates an address.
        model?.createAddress(params.filterValues { it != null }.mapValues { it.value!! })?.compose(RxScheduler.compose())?.subscribe(object : BaseObserver<CreateAddressEntity?>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
                view?.showLoading()
            }

            override fun onSuccess(entity: CreateAddressEntity?) {
                // The view gets the address from the reply, not the one passed in, and it gets
                // null when the reply carries no entity.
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
