/*
 * View contract: error display by code and message, and loading show and hide.
 */
package com.obvivik.mall.base

interface MvpView {

    fun showError(code: Int, msg: String?)

    fun showLoading()

    fun hideLoading()
}
