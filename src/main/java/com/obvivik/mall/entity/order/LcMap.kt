/*
 * Same fields as DpMap plus goodsMarketingName; the two are told apart only through type().
 */
package com.obvivik.mall.entity.order

class LcMap : IGoodsDetail {
    var goodsImg: String? = null
    var goodsInfoName: String? = null
    var goodsInfoNum: String? = null
    var goodsInfoSumPrice: String? = null
    var goodsMarketingName: String? = null
    /**
     * Always 2, the view type of LcProvider.
     */
    override fun type() = 2
}
