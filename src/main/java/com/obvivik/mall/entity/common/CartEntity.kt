/*
 * Models the cart as a gift, a list of rows and an order-level promotion. Each Shoplist row
 * carries its own prices, stock and PromotionMap, plus either combination goods in ggList or a
 * single goods in appgoods. CartEntity itself is not Serializable, and neither is the type of
 * orderPromotion, so only the nested types can move into BuyEntity.
 */
package com.obvivik.mall.entity.common

import com.obvivik.mall.entity.cart.CartGroupEntity
import com.obvivik.mall.entity.cart.CartSingleEntity
import java.io.Serializable

/**
 * CartEntity
 * 购物车；各嵌套类也出现在 BuyEntity 里，所以都可序列化
 */
class CartEntity {
    var msMap: MSMap? = null
    var shoplist: List<Shoplist>? = null
    var orderPromotion: GoodsDetailEntity.OrderPromotion? = null

    /**
     * 赠品
     */
    class MSMap : Serializable {
        var goods_info: GoodsInfo? = null
        var goods_num: Int? = null
    }

    class GoodsInfo : Serializable {
        var goods_name: String? = null
        var goods_img: String? = null
        var goods_stock: Int? = null
    }

    /**
     * 满赠的赠品；openImage 只在客户端使用
     */
    class MZList : Serializable {
        var goods_name: String? = null
        var goodsNum: Int? = null
        var goods_img: String? = null
        var openImage: Boolean = false
    }

    /**
     * 促销：promotion_type 1 直降，2 折扣，3 满减，4 满赠
     */
    class PromotionMap : Serializable {
        var promotion_type: Int? = null
        var promotion_name: String? = null
        var promotion_mjprice: String? = null
        /**
         * Typed as MutableList, so holders may add or remove entries in place; each MZList is
         * Serializable, as PromotionMap's serialization needs.
         */
        var mzList: MutableList<MZList>? = null
    }

    /**
     * 一行：shopping_cart_type "0"/"1" 为单品（appgoods），"2" 为套餐（ggList）
     */
    class Shoplist : Serializable {
        var shopping_cart_type: String? = null
        var shopping_cart_id: String? = null
        var goods_info_id: String? = null
        var goods_num: Int? = null
        var goods_price: String? = null
        var goods_pre_price: String? = null
        var goods_stock: Int? = null
        var combination_name: String? = null
        var promotionMap: PromotionMap? = null
        var ggList: List<CartGroupEntity.Group>? = null
        var appgoods: CartSingleEntity? = null
    }
}
