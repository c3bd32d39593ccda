package com.obvivik.mall.http

import io.reactivex.k
import io.reactivex.p
import io.reactivex.q_2
import io.reactivex.a.b.a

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

            override fun a(upstream: k<Any>): p<Any> {
                return applySchedulers(upstream) as p<Any>
            }

            fun applySchedulers(observable: k<Any>): k<Any> {
                return observable.subscribeOn(io.reactivex.e.a.b()).observeOn(a.a())
            }
        }
    }
}
