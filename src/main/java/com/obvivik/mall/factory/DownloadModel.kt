/*
 * Downloads a file from a URL as a raw okhttp3 ResponseBody rather than a BaseResponse wrapper, so
 * reading the body is left to the caller. The ApiService comes from the inherited service, and
 * null is returned when it cannot be made.
 */
package com.obvivik.mall.factory

import com.obvivik.mall.base.ServiceModel
import com.obvivik.mall.contract.DownloadContract
import com.obvivik.mall.di.scope.FragmentScope
import com.obvivik.mall.http.ServiceCreator
import com.obvivik.mall.http.api.ApiService
import io.reactivex.Observable
import okhttp3.ResponseBody

import javax.inject.Inject

@FragmentScope
class DownloadModel @Inject constructor(creator: ServiceCreator?)
    : ServiceModel(creator), DownloadContract.Model {

    override fun requestDownload(url: String?): Observable<ResponseBody>? {
        service?.createService(ApiService::class.java)?.let {
            return it.downloadFile(url)
        }

        return null
    }
}
