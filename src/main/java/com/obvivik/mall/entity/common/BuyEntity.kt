/*
 * Bundles the checkout goods, gift, default address and totals; every field's type is
 * Serializable, as Java serialization of this object requires.
 */
package com.obvivik.mall.entity.common

import com.obvivik.mall.entity.address.Address
import java.io.Serializable

/**
 * BuyEntity
 * 结算的商品清单；整体放进 Bundle，所以可序列化
 */
class BuyEntity : Serializable {
    var msMap: CartEntity.MSMap? = null
    var shoplist: List<CartEntity.Shoplist>? = null
    /** 默认收货地址，没有时为 null */
    var address: Address? = null
    var shopSumPrice: String? = null
    var shopSumshipping: String? = null
}
