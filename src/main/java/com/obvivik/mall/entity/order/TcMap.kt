/*
 * A goods detail of type 3 that wraps a nullable list of OrderDetailEntity.TCMap entries.
 */
package com.obvivik.mall.entity.order

class TcMap : IGoodsDetail {
    var tcMaps: List<OrderDetailEntity.TCMap>? = null
    override fun type() = 3
}
