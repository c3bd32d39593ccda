package com.obvivik.mall.model

/**
 * Back to the home tab of the main screen.
 */
class MainRefreshEvent
