/*
 * Backs registration: requestCode asks for an SMS code for a phone number, and register sends the
 * phone, code and password. Both build their Observable on an ApiService from the inherited
 * service and return null when none is available.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.RegisterContract
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.RegisterEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable

import javax.inject.Inject

/**
 *  版本描述：注册页面的Model层
 */
@ActivityScope
class RegisterModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), RegisterContract.Model {

    override fun requestCode(phone: String?): Observable<BaseResponse<CodeEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            // The second sendSms argument is the fixed string "1" for every call from this class.
            return it.sendSms(phone, "1")
        }

        return null
    }

    override fun register(phone: String?, code: String?, password: String?): Observable<BaseResponse<RegisterEntity>>? {
        service?.createService(ApiService::class.java)?.let {
            return it.registerByMobile(phone, code, password)
        }

        return null
    }
}
