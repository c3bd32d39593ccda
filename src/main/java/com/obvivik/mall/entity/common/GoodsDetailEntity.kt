/*
 * Models a goods detail page: base info in Gn, HTML texts in Gin, plus prices, images, promotions,
 * packages and combinations, each nullable and null until assigned. Only CombinationList and
 * GGList are Parcelable. A CombinationList writes its scalar fields and then its GGList items
 * through GGList's own writeToParcel, and its Parcel constructor reads them back in the same
 * order. Explain is the one immutable type, with a required name and an optional content.
 */
package com.obvivik.mall.entity.common

import android.os.Parcel
import android.os.Parcelable

/**
 * GoodsDetailEntity
 * 商品详情
 */
class GoodsDetailEntity {
    /** "1" 已关注 */
    var is_follow: String? = null
    var promotionalAd: HomeEntity.PromotionalAd? = null
    var promotionmap: CartEntity.PromotionMap? = null
    var orderPromotion: OrderPromotion? = null
    var gn: Gn? = null
    var gin: Gin? = null
    var combinationList: List<CombinationList>? = null
    /** 疗程装（购买类型 "1"），package_num 盒一装 */
    var packageList: List<Package>? = null

    /**
     * 满减规则，如 "100-20,200-50"
     */
    class OrderPromotion {
        var promotion_mjprice: String? = null
    }

    class Gn {
        var goodsName: String? = null
        var goodsNo: String? = null
        var goodsManufacturer: String? = null
        var goodsBooks: String? = null
        var goodsImgs: List<GoodsImg>? = null
        var goodsPrice: String? = null
        var goodsMarketPrice: String? = null
        /** 月销量 */
        var goodsSole: String? = null
        /** "0" 处方药，"1" 红色 OTC，其余绿色 OTC */
        var goodsType: String? = null
        var goodsSpec: String? = null
        var goodsStock: Int? = null
    }

    class Package {
        var package_name: String? = null
        var package_num: Int? = null
        var package_price: String? = null
        var package_market_price: String? = null
    }

    class GoodsImg {
        var imageArtworkName: String? = null
    }

    class Gin {
        var goods_info_id: String? = null
        /** HTML */
        var goods_info_subtitle: String? = null
        /** HTML */
        var goods_mobile_desc: String? = null
    }

    /**
     * 套餐；放进 Bundle 传给套餐弹窗
     */
    class CombinationList() : Parcelable {
        var combination_id: String? = null
        var combination_name: String? = null
        var combination_price: String? = null
        var sumPrePrice: String? = null
        var sumOldPrice: String? = null
        var isBuy: Boolean? = null
        var ggList: MutableList<GGList>? = null

        /**
         * Reads back in exactly the order writeToParcel writes: five strings, the tagged isBuy,
         * then the item list; reordering one side alone shifts every later read. A combination
         * saved with isBuy null and two goods comes back with isBuy null, since writeValue records
         * a null tag, and with a two-item ArrayList.
         */
        constructor(parcel: Parcel) : this() {
            combination_id = parcel.readString()
            combination_name = parcel.readString()
            combination_price = parcel.readString()
            sumPrePrice = parcel.readString()
            sumOldPrice = parcel.readString()
            isBuy = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            ggList = parcel.createTypedArrayList(GGList.CREATOR)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(combination_id)
            dest.writeString(combination_name)
            dest.writeString(combination_price)
            dest.writeString(sumPrePrice)
            dest.writeString(sumOldPrice)
            dest.writeValue(isBuy)
            // writeTypedList writes the item count and then each item behind a presence marker; a
            // null list is written as -1, which createTypedArrayList turns back into null.
            dest.writeTypedList(ggList)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CombinationList> {
                override fun createFromParcel(parcel: Parcel) = CombinationList(parcel)
                override fun newArray(size: Int) = arrayOfNulls<CombinationList>(size)
            }
        }
    }

    /**
     * 套餐里的一件商品；goodsNum 为套餐所需数量
     */
    class GGList() : Parcelable {
        var goods_info_id: String? = null
        var goods_name: String? = null
        var goods_img: String? = null
        var goods_type: String? = null
        var goods_stock: Int? = null
        /**
         * A String here, while CartGroupEntity.Group keeps goodsNum as Int; callers must parse it
         * before counting.
         */
        var goodsNum: String? = null
        var goods_price: String? = null

        /**
         * Mirrors writeToParcel: four strings, the tagged goods_stock, then two strings.
         * goods_stock goes through writeValue and readValue, so a null stock survives as null
         * instead of needing a plain int.
         */
        constructor(parcel: Parcel) : this() {
            goods_info_id = parcel.readString()
            goods_name = parcel.readString()
            goods_img = parcel.readString()
            goods_type = parcel.readString()
            goods_stock = parcel.readValue(Int::class.java.classLoader) as Int?
            goodsNum = parcel.readString()
            goods_price = parcel.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(goods_info_id)
            dest.writeString(goods_name)
            dest.writeString(goods_img)
            dest.writeString(goods_type)
            dest.writeValue(goods_stock)
            dest.writeString(goodsNum)
            dest.writeString(goods_price)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GGList> {
                override fun createFromParcel(parcel: Parcel) = GGList(parcel)
                override fun newArray(size: Int) = arrayOfNulls<GGList>(size)
            }
        }
    }

    /**
     * 商品说明的一行（名称、内容），由 EntityFactory 生成
     */
    class Explain(val name: String, val content: String?)
}
