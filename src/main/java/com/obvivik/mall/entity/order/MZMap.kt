/*
 * Like DpMap but with goodsMarketingName and no subtotal field; all are nullable strings.
 */
package com.obvivik.mall.entity.order

class MZMap : IGoodsDetail {
    var goodsImg: String? = null
    var goodsInfoName: String? = null
    var goodsInfoNum: String? = null
    var goodsMarketingName: String? = null
    /**
     * Always 4, the view type of MzProvider.
     */
    override fun type() = 4
}
