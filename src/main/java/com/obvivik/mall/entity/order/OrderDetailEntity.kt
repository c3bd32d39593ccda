/*
 * Holds one order's id, status, price, payment text and one nullable list per goods kind;
 * orderStatus is a nullable Int, while prices are strings.
 */
package com.obvivik.mall.entity.order

/**
 * OrderDetailEntity
 * 订单详情：商品按种类分在几个列表里；数量与金额为数字字符串，goodsInfoSumPrice 为小计
 */
class OrderDetailEntity {
    var orderId: String? = null
    var orderStatus: Int? = null
    var orderPrice: String? = null
    var pay: String? = null
    var dpList: List<DpMap>? = null
    var lcList: List<LcMap>? = null
    var tcList: List<TcMap>? = null
    var mzList: List<MZMap>? = null
    var zpList: List<ZPMap>? = null

    /**
     * Unlike DpMap, LcMap and MZMap, TCMap implements no interface and has no type().
     */
    class TCMap {
        var goodsMarketingName: String? = null
        var goodsInfoId: String? = null
        var goodsInfoSumPrice: String? = null
        var goodsInfoNum: String? = null
        var goodsInfoName: String? = null
        var goodsImg: String? = null
    }
}
