/*
 * Wraps the login screen's three network calls, the SMS code request plus password and code login,
 * as Observables built from an ApiService created on each call. When service is null, every method
 * returns null.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.LoginContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.entity.common.CodeEntity
import com.obvivik.mall.entity.common.LoginEntity
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class LoginModel @Inject constructor(serviceCreator: ServiceCreator?): ServiceModel(serviceCreator), LoginContract.Model {

    override fun requestSmsCode(mobile:String?): Observable<BaseResponse<CodeEntity>>? {
        // Sends the same fixed "2" to sendSms as ForgetPasswordModel.requestCode, so both screens
        // request the code the same way.
        return service?.createService(ApiService::class.java)?.sendSms(mobile, "2")
    }

    /**
     * Password login goes through login, while code login below uses checkLoginByCode. Both pass
     * values, nulls included, through unchecked.
     */
    override fun loginWithPassword(mobile: String?, password: String?): Observable<BaseResponse<LoginEntity>>? {
        return service?.createService(ApiService::class.java)?.login(mobile, password)
    }

    override fun loginWithCode(mobile: String?, code: String?): Observable<BaseResponse<LoginEntity>>? {
        return service?.createService(ApiService::class.java)?.checkLoginByCode(mobile, code)
    }
}
