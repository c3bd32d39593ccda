package com.obvivik.mall.model

/**
 * Back to the main tabs: open activities finish (BaseActivity).
 */
class CloseActivityEvent
