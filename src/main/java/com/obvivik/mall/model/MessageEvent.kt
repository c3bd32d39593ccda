package com.obvivik.mall.model

/**
 * The main screen shows the cart tab.
 */
class MessageEvent
