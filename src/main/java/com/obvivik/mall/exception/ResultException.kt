package com.obvivik.mall.exception

/**
 * A failure code from the server; errorMsg is the raw response body, whose "msg" BaseObserver
 * shows.
 */
class ResultException(val code: Int, val errorMsg: String) : RuntimeException(errorMsg)
