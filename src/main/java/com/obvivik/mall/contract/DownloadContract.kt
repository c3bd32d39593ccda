/*
 * The Model returns the raw ResponseBody for a nullable URL, and the View2 receives the finished
 * File, progress updates or an error. Turning the body into that File is left to the caller.
 */
package com.obvivik.mall.contract

import com.obvivik.mall.base.MvpModel
import com.obvivik.mall.base.MvpView
import io.reactivex.Observable
import java.io.File
import okhttp3.ResponseBody

/**
 * 描述:下载相关的契约类
 */
interface DownloadContract {

    interface Model : MvpModel {

        fun requestDownload(url: String?): Observable<ResponseBody>?

    }

    interface View2 : MvpView {

        fun showDownloadedFile(file: File)

        /**
         * 下载进度，0-100
         */
        fun showDownloadProgress(progress: Int)

        fun showDownloadError()
    }

}
