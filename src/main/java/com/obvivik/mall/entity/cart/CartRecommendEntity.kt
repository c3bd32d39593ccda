/*
 * Carries recommended goods as results.data. Each Data implements ICart directly, not through
 * BaseCartEntity, and unlike the single and group rows is not Serializable. Both levels are
 * nullable and start null.
 */
package com.obvivik.mall.entity.cart

/**
 * CartRecommendEntity
 * 购物车为你推荐
 */
class CartRecommendEntity {
    var results: Results? = null

    class Results {
        var data: List<Data>? = null
    }

    /**
     * Reports itemType RECOMMEND; isShowTopMargin is set on the client only.
     */
    class Data : ICart {
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_indication: String? = null
        var goods_price: String? = null
        var goods_market_price: String? = null
        var goods_img: String? = null
        var isShowTopMargin: Boolean? = null

        override val itemType: Int
            get() = ICart.RECOMMEND
    }
}
