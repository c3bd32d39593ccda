package com.obvivik.mall.model

/**
 * The main screen shows the mine tab.
 */
class PersonRefreshEvent
