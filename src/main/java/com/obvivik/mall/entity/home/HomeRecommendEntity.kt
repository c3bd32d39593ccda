/*
 * Wraps recommended goods as results.data; each Data is a home list row reporting RECOMMEND, with
 * goods fields and four nullable layout flags.
 */
package com.obvivik.mall.entity.home

/**
 * 为你推荐
 */
class HomeRecommendEntity {
    var results: Results? = null

    class Results {
        var data: MutableList<Data>? = null
    }

    /**
     * The flags are set on the client: written as showTopMargin and backgroundCorners, read as
     * isShowTopMargin and isBackgroundCorners.
     */
    class Data : IHomeEntity {
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_indication: String? = null
        var goods_price: String? = null
        var goods_market_price: String? = null
        var goods_img: String? = null

        var backgroundCorners: Boolean? = null
        var showTopMargin: Boolean? = null
        var showLeftMargin: Boolean? = null
        var showRightMargin: Boolean? = null
        /**
         * Read-only aliases with no state of their own: they always return the current
         * showTopMargin and backgroundCorners, so null stays null. The left and right margins have
         * no such aliases.
         */
        val isShowTopMargin: Boolean?
            get() = showTopMargin
        val isBackgroundCorners: Boolean?
            get() = backgroundCorners

        override val itemType: Int
            get() = IHomeEntity.RECOMMEND
    }
}
