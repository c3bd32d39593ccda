/*
 * Observer base that unwraps each BaseResponse and passes its data to onSuccess, turns errors into
 * onFailure(code, message), and calls onFinish after either completion or error, so it runs once
 * per terminated stream. onSubscribe is left to subclasses.
 */
package com.obvivik.mall.base

import android.text.TextUtils
import android.util.Log
import com.obvivik.mall.entity.common.BaseResponse
import com.obvivik.mall.exception.ResultException
import io.reactivex.Observer
import org.json.JSONException
import org.json.JSONObject

abstract class BaseObserver<T> : Observer<Any> {

    override fun onNext(o: Any) {
        // Unchecked cast: a value that is not a BaseResponse throws ClassCastException here.
        onResponse(o as BaseResponse<T>)
    }

    override fun onComplete() {
        onFinish()
    }

    open fun onResponse(t: BaseResponse<T>) {
        onSuccess(t.data)
    }

    override fun onError(e: Throwable) {
        if (e is ResultException) {
            Log.d("startWith = ", "{'ssdf':'ddd'}".startsWith('{').toString())

            val indexOfFirst = "{'ssdf':'ddd'}".indexOfFirst { it == '{' }

            Log.d("indexOfFirst = ", indexOfFirst.toString())

            // a JSON error body carries its text in "msg"
            if (e.errorMsg.startsWith('{')) {
                try {
                    // optString returns empty when the key is missing, so a body like {"code":1}
                    // falls back to the raw errorMsg while {"msg":"x"} reports x.
                    val msg = JSONObject(e.errorMsg).optString("msg")
                    if (!TextUtils.isEmpty(msg)) {
                        onFailure(e.code, msg)
                    } else {
                        onFailure(e.code, e.errorMsg)
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    onFailure(e.code, e.errorMsg)
                }

            } else {
                onFailure(e.code, e.errorMsg)
            }
        } else {
            // Any other throwable is reported with code -1 and its message, which may be null.
            onFailure(-1, e.message)
        }

        onFinish()
    }


    /**
     * 请求成功后执行
     */
    protected abstract fun onSuccess(data: T?)

    /**
     * 请求失败后执行
     *
     * @param message 返回的message
     */
    protected abstract fun onFailure(code: Int, message: String?)

    protected abstract fun onFinish()
}
