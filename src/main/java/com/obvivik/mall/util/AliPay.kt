/*
 * Every call to pay runs one payment, and done is called once with paid true only for resultStatus
 * "9000" plus the memo, or with false and the exception message if the call throws.
 */
package com.obvivik.mall.util

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.obvivik.mall.http.RxScheduler
import io.reactivex.Observable

/**
 * 支付宝支付：支付串交给 PayTask（不能在主线程调用），结果回到主线程；resultStatus "9000" 为已支付
 */
object AliPay {

    fun pay(activity: Activity, payStr: String?, done: (paid: Boolean, memo: String?) -> Unit) {
        Observable.fromCallable { PayTask(activity).payV2(payStr, true) }
                .compose(RxScheduler.compose<Map<String, String>>())
                .subscribe({ done(it["resultStatus"] == "9000", it["memo"]) }, { done(false, it.message) })
    }
}
