/*
 * Downloads a file. download asks the model for the response body and flatMaps it into an
 * Observable that save fills by streaming the bytes into the target file and emitting whole
 * percentages. Each percentage, the finished file or a failure is forwarded to the view. A plain
 * Observer is used, so no loading indicator is shown.
 */
package com.obvivik.mall.presenter

import android.content.Context
import com.obvivik.mall.base.BasePresenter
import com.obvivik.mall.contract.DownloadContract
import com.obvivik.mall.di.scope.DialogScope
import com.obvivik.mall.http.RxScheduler
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File
import javax.inject.Inject
import io.reactivex.Observable

/**
 * 下载：把服务器返回的文件写入file，过程中报告进度（百分比）
 */
@DialogScope
class DownloadPresenter @Inject constructor(model: DownloadContract.Model?, view: DownloadContract.View2?, context: Context?) : BasePresenter<DownloadContract.Model, DownloadContract.View2>(model, view, context) {

    fun download(url: String?, file: File) {
        model?.requestDownload(url)
                ?.flatMap { body -> Observable.create<Int> { save(body, file, it) } }
                ?.compose(RxScheduler.compose())
                ?.subscribe(object : Observer<Int> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(progress: Int) {
                        view?.showDownloadProgress(progress)
                    }

                    override fun onError(e: Throwable) {
                        // Removes the partly written file so a failed download leaves no truncated
                        // copy behind.
                        file.delete()
                        view?.showDownloadError()
                    }

                    override fun onComplete() {
                        view?.showDownloadedFile(file)
                    }
                })
    }

    /**
     * 写文件（io线程），每写一块报告一次进度；长度未知时不报告
     */
    private fun save(body: ResponseBody, file: File, emitter: ObservableEmitter<Int>) {
        // contentLength is -1 when the length is unknown and 0 for an empty body; in both cases no
        // progress is emitted, only completion.
        val total = body.contentLength()
        var done = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    // The Long math avoids overflow on large files; a 20000-byte body read in full
                    // 8192-byte chunks emits 40, 81 and 100.
                    if (total > 0) emitter.onNext((done * 100 / total).toInt())
                }
            }
        }
        emitter.onComplete()
    }
}
