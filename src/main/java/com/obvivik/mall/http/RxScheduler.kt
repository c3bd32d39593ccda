package com.obvivik.mall.http

import io.reactivex.Observable as k
import io.reactivex.ObservableSource as p
import io.reactivex.ObservableTransformer as q_2
import io.reactivex.android.schedulers.AndroidSchedulers

class RxScheduler {

    companion object {

        /**
         * One shared instance serves every element type; the unchecked cast holds because the
         * transformer only changes scheduling and never reads the items.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> compose(): q_2<T, T> {
            return SchedulerTransformer as q_2<T, T>
        }

        /**
         * Sets the schedulers used for subscribing to and observing the upstream.
         */
        private object SchedulerTransformer : q_2<Any, Any> {

            override fun apply(upstream: k<Any>): p<Any> {
                return applySchedulers(upstream) as p<Any>
            }

            fun applySchedulers(observable: k<Any>): k<Any> {
                return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
