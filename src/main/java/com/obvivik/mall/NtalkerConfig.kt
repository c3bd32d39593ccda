/*
 * The chat SDK's site id and key, as const vals inlined at each use.
 */
package com.obvivik.mall

/**
 * Customer-chat SDK account (placeholders: the real site id and key are not part of the app).
 */
object NtalkerConfig {
    const val SITE_ID = "site_id_placeholder"
    const val SDK_KEY = "sdk_key_placeholder"
}
