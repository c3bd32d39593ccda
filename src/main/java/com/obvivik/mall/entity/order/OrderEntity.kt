/*
 * Holds an order-list response as nested mutable holders: OrderEntity wraps OrderList, which wraps
 * the rows, and every field stays null until something sets it.
 */
package com.obvivik.mall.entity.order

/**
 * OrderEntity
 * 订单列表；嵌套类 List 为一行，遮住了 kotlin.collections.List
 */
class OrderEntity {
    var orderList: OrderList? = null

    class OrderList {
        var list: kotlin.collections.List<List>? = null
    }

    class List {
        var orderId: String? = null
        var orderCode: String? = null
        /**
         * orderStatus is meant to hold one of the companion codes 1 to 4; comparing it with
         * ORDER_STATUS_ALL is true only when the status is null.
         */
        var orderStatus: Int? = null
        var orderPrice: String? = null
        var pay: String? = null
        var goodsNum: Int? = null
        var goodsImgs: kotlin.collections.List<String>? = null
    }

    /**
     * 订单状态；全部为 null，请求时不传
     */
    companion object {
        val ORDER_STATUS_ALL: Int? = null
        val ORDER_STATUS_WAIT_PAY: Int? = 1
        val ORDER_STATUS_WAIT_SEND: Int? = 2
        val ORDER_STATUS_WAIT_TAKE: Int? = 3
        val ORDER_STATUS_FINISH: Int? = 4
    }
}
