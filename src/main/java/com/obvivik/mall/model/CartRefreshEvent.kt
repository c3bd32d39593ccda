package com.obvivik.mall.model

/**
 * The cart changed: the cart screen reloads.
 */
class CartRefreshEvent
