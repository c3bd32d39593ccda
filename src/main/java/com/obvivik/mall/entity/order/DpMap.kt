/*
 * One goods row of an order with image, name, count and subtotal, all nullable strings.
 */
package com.obvivik.mall.entity.order

class DpMap : IGoodsDetail {
    var goodsImg: String? = null
    var goodsInfoName: String? = null
    var goodsInfoNum: String? = null
    var goodsInfoSumPrice: String? = null
    /**
     * Always 0, the view type of DpProvider.
     */
    override fun type() = 0
}
