/*
 * Base MVP presenter holding its model, view and context, plus a CompositeDisposable that collects
 * subscriptions registered through addDisposable, the countdowns included; onDestroy clears them
 * all. Both countdowns map a one-second interval to the remaining count, stop after count + 1
 * items, and report ticks and completion to overridable hooks, differing only in mapper and hook
 * pair.
 */
package com.obvivik.mall.base

import android.content.Context
import com.obvivik.mall.http.RxScheduler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BasePresenter<M : MvpModel, V : MvpView>(val model: M?, val view: V?, val context: Context?) : MvpPresenter {
    private var disposables: CompositeDisposable? = null

    /**
     * Runs during construction, so an override of initDisposables executes before the subclass's
     * own property initializers.
     */
    init {
        initDisposables()
    }

    open fun initDisposables() {
        disposables = CompositeDisposable()
    }

    fun addDisposable(disposable: Disposable) {
        disposables?.add(disposable)
    }

    fun disposeAll() {
        // clear disposes every subscription but keeps the container usable, so addDisposable still
        // works after onDestroy.
        disposables?.clear()
    }

    override fun onDestroy() {
        disposeAll()
    }

    /**
     * 启动默认倒计时
     */
    fun startCountDownTimer(count: Int) {
        // Emits count down to 0 once per second, the first at once: count 3 yields 3, 2, 1, 0 and
        // then completes, about three seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(CountDownMapper(count))
                .take((count + 1).toLong())
                .compose(RxScheduler.compose<Any>())
                .subscribe(object : Observer<Any> {
                    private var disposable: Disposable? = null

                    override fun onSubscribe(disposable: Disposable) {
                        this.disposable = disposable
                        addDisposable(disposable)
                    }

                    override fun onNext(o: Any) {
                        tick((o as Number).toInt())
                    }

                    // An error ends the countdown with neither the tick nor the finished hook
                    // called.
                    override fun onError(throwable: Throwable) {}

                    override fun onComplete() {
                        // Only the countdown's own subscription is released on completion, before
                        // the finished callback; other requests keep theirs.
                        disposable?.let { disposables?.remove(it) }
                        onCountDownFinished()
                    }

                    fun tick(remaining: Int) {
                        // Clamps to 0; because take limits the stream to count + 1 items, a
                        // non-negative count never produces a negative value.
                        onCountDownTick(if (remaining < 0) 0 else remaining)
                    }
                })
    }

    /**
     * 启动有秒数的倒计时
     */
    fun startSecondCountDownTimer(count: Int) {
        // Same timing and values as startCountDownTimer, reported through the onSecondCountDown
        // hooks.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(SecondCountDownMapper(count))
                .take((count + 1).toLong())
                .compose(RxScheduler.compose<Any>())
                .subscribe(object : Observer<Any> {
                    private var disposable: Disposable? = null

                    override fun onSubscribe(disposable: Disposable) {
                        this.disposable = disposable
                        addDisposable(disposable)
                    }

                    override fun onNext(o: Any) {
                        tick((o as Number).toInt())
                    }

                    override fun onError(throwable: Throwable) {}
                    override fun onComplete() {
                        // remove also disposes the subscription, taking it out of the container
                        // before onSecondCountDownFinished runs.
                        disposable?.let { disposables?.remove(it) }
                        onSecondCountDownFinished()
                    }

                    fun tick(remaining: Int) {
                        onSecondCountDownTick(if (remaining < 0) 0 else remaining)
                    }
                })
    }

    /**
     * rewrite to receive message
     */
    open fun onSecondCountDownTick(seconds: Int) {}

    /**
     * rewrite to receive message
     */
    open fun onSecondCountDownFinished() {}

    /**
     * rewrite to receive message
     */
    open fun onCountDownTick(seconds: Int) {}

    /**
     * rewrite to receive message
     */
    open fun onCountDownFinished() {}
}
