/*
 * A goods detail of type 5 that carries image, name, number and id strings, all nullable.
 */
package com.obvivik.mall.entity.order

class ZPMap : IGoodsDetail {
    var goodsImg: String? = null
    var goodsInfoName: String? = null
    var goodsInfoNum: String? = null
    var goodsInfoId: String? = null
    override fun type() = 5
}
