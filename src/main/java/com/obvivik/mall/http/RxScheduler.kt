/*
 * Supplies one shared RxJava transformer that moves an Observable's subscription work onto the io
 * scheduler and sends its emissions to the Android main thread. Callers get it through compose()
 * and apply it inside a stream chain.
 */
package com.obvivik.mall.http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

class RxScheduler {

    companion object {

        /**
         * The unchecked cast works because generics are erased and the transformer only changes
         * schedulers, never the items themselves.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> compose(): ObservableTransformer<T, T> {
            return SchedulerTransformer as ObservableTransformer<T, T>
        }

        /**
         * Sets the schedulers used for subscribing to and observing the upstream.
         */
        private object SchedulerTransformer : ObservableTransformer<Any, Any> {

            override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
                return applySchedulers(upstream)
            }

            fun applySchedulers(observable: Observable<Any>): Observable<Any> {
                return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
