/*
 * Supplies the forgot-password screen's two network calls. Each call builds an ApiService from the
 * inherited service and returns its Observable without subscribing, so the caller handles
 * scheduling and subscription.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.di.scope.ActivityScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import com.obvivik.mall.contract.ForgetPasswordContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class ForgetPasswordModel @Inject constructor(serviceCreator: ServiceCreator?)
    : ServiceModel(serviceCreator), ForgetPasswordContract.Model {

    override fun requestCode(mobile: String?): Observable<BaseResponse<CodeEntity>>? {
        // Passes the fixed literal "2" as the second sendSms argument, the same value
        // LoginModel.requestSmsCode uses. If service is null, the safe calls return null and no
        // request is built.
        return service?.createService(ApiService::class.java)?.sendSms(mobile, "2")
    }

    override fun requestLogin(mobile: String?, code: String?, newPassword: String?): Observable<BaseResponse<LoginEntity>>? {
        // Mobile, code and new password go to retrievePassword in that order, nulls included.
        return service?.createService(ApiService::class.java)?.retrievePassword(mobile, code, newPassword)
    }
}
