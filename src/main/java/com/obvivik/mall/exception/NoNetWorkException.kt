package com.obvivik.mall.exception

import java.io.IOException

/**
 * Thrown before a request is sent when there is no network. It has no message: the
 * interceptor has already told the user.
 */
class NoNetWorkException : IOException()
