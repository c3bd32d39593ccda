/*
 * Presenter contract whose only member, onDestroy, BasePresenter uses to clear subscriptions.
 */
package com.obvivik.mall.base

interface MvpPresenter {

    fun onDestroy()
}
