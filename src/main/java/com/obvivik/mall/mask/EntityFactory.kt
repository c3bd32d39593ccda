/*
 * Builds fixed entities in memory: the explanation rows of the goods detail, and the tabs,
 * banners, ads and brands of the home channels. Image URLs are made by putting a path under
 * /images/banner/ after AppConstants.getBaseUrl(), which is read again on every call. The
 * andrology ad banner uses bundled mipmap resources instead of URLs. Every call returns newly
 * built objects.
 */
package com.obvivik.mall.mask

import com.obvivik.mall.AppConstants
import com.obvivik.mall.R
import com.obvivik.mall.entity.common.GoodsDetailEntity
import com.obvivik.mall.entity.home.AndrologyAdvBannerEntity
import com.obvivik.mall.entity.home.HomeAdvBannerEntity
import com.obvivik.mall.entity.home.HomeHeaderBannerEntity
import com.obvivik.mall.entity.home.HomeTabEntity
import com.obvivik.mall.entity.home.IHomeEntity

/**
 * Rows the app builds itself rather than reading them from the server.
 */
object EntityFactory {

    /**
     * The goods-detail explanation rows: name, number, maker, instructions.
     */
    fun createExplains(name: String?, no: String?, manufacturer: String?, books: String?): MutableList<GoodsDetailEntity.Explain> =
            mutableListOf(GoodsDetailEntity.Explain("商品名称", name), GoodsDetailEntity.Explain("批准文号", no),
                    GoodsDetailEntity.Explain("生产厂家", manufacturer), GoodsDetailEntity.Explain("说明书", books))

    /**
     * The fixed rows of the home channels. Banner pictures come from the shop server; a banner
     * whose goods id is "-1" opens the promotion page.
     */
    object Holder {

        /**
         * The channels, in the order of the home tabs.
         */
        fun getHomeTabs(): List<HomeTabEntity> = listOf(HomeTabEntity("首页"), HomeTabEntity("男科"))

        // Builds three header ads in this order: the "-1" banner, then goods 1001 and 1003. Each
        // second element is the image name, so "home-2" becomes <base>/images/banner/home-2.png.
        fun homeBannerEntity(): IHomeEntity = headerBanner("-1" to "home-1", "1001" to "home-2", "1003" to "home-3")

        // Uses the same builder for the andrology channel, with goods 1004 first and the "-1"
        // banner last.
        fun andrologyBannerEntity(): IHomeEntity = headerBanner("1004" to "andrology-1", "-1" to "andrology-2")

        // Builds one ad that opens goods 1008. Unlike the header banners, its image name is fixed
        // here rather than passed in.
        fun homeAdvEntity(): IHomeEntity {
            val entity = HomeAdvBannerEntity()
            entity.goodsInfoId = "1008"
            entity.adCode = AppConstants.getBaseUrl() + "/images/banner/home-adv.png"
            return entity
        }

        /**
         * The brands of the home brand row: id and name.
         */
        fun homeBrands(): List<Pair<String, String>> = listOf("1" to "样品制药", "2" to "示例健康", "3" to "测试生物")

        // Builds two bundled images that both open goods 1004. imgRes holds a resource id, not a
        // URL, and the banners keep the order of this list.
        fun andrologyAdvEntity(): IHomeEntity {
            val entity = AndrologyAdvBannerEntity()
            entity.banners = listOf(R.mipmap.qinre, R.mipmap.zibu).map {
                val banner = AndrologyAdvBannerEntity.Banners()
                banner.goodsInfoId = "1004"
                banner.imgRes = it
                banner
            }
            return entity
        }

        // Turns each (goods id, image name) pair into an Adds entry, in argument order. With no
        // pairs, adss becomes an empty list.
        private fun headerBanner(vararg ads: Pair<String, String>): HomeHeaderBannerEntity {
            val entity = HomeHeaderBannerEntity()
            entity.adss = ads.map {
                val ad = HomeHeaderBannerEntity.Adds()
                ad.goodsInfoId = it.first
                ad.adCode = AppConstants.getBaseUrl() + "/images/banner/" + it.second + ".png"
                ad
            }
            return entity
        }
    }
}
