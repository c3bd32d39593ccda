package com.obvivik.mall.model

/**
 * Whether the message icon shows its red dot.
 */
class MessageRedTipEvent(val status: Boolean?)
