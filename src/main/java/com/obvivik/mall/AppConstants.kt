package com.obvivik.mall

/**
 * App-wide settings and keys. The shop server is one setting, the JVM system property
 * "mall.server" (this machine by default); every server address is derived from it here.
 */
object AppConstants {

    /**
     * The server root without a trailing slash: goods HTML gets "/images" appended to it.
     */
    fun getBaseUrl(): String = System.getProperty("mall.server", "http://127.0.0.1:8080/").trimEnd('/')

    /**
     * 客服电话 (placeholder number)
     */
    fun getServicePhone(): String = "400-000-0000"

    /**
     * Groups more than intent keys: it also holds the Retrofit path, a request field name, the
     * page size and a preference key.
     */
    object IntentKeys {

        /**
         * Retrofit's base path: the server root, ending in "/" as Retrofit requires.
         */
        fun getBasePath(): String = getBaseUrl() + "/"

        /**
         * Intent extra carrying the goods-info id to the goods detail screen.
         */
        fun goodsInfoIdKey(): String = "goods_info_id"

        /**
         * Form field naming the goods-info id in goods detail requests.
         */
        fun goodsId(): String = "goods_info_id"

        /**
         * Rows per page of every paged list; a shorter page is the last one.
         */
        fun pageSize(): Int = 10

        /**
         * Preference set once the guide pages have been shown.
         */
        fun guideShownKey(): String = "guide_shown"
    }
}
