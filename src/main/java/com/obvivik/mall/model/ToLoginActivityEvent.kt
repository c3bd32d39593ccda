package com.obvivik.mall.model

/**
 * The server rejected the token: the login screen opens (BaseActivity).
 */
class ToLoginActivityEvent
