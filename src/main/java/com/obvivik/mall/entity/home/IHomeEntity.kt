/*
 * Gives every home list row an itemType. The companion's codes are plain vals, not const, so Java
 * reaches them through getters on Companion and cannot use them as switch case labels.
 */
package com.obvivik.mall.entity.home

interface IHomeEntity {
    val itemType: Int

    /**
     * One code per row kind of the home and andrology lists; each provider's viewType returns one.
     */
    companion object {
        val HEADER_BANNER = 0
        val CLASSIFY = 1
        val FLASH_SALE = 2
        val RECOMMEND = 3
        val RECOMMEND_TEXT = 4
        val SICKNESS = 5
        val MALE_ADV_BANNER = 6
        val MALE_SEPCIAL_FIELD = 7
        val CHOICE = 8
        val CHOICE_GOODS = 9
        val HOME_ADV_BANNER = 10
        val SEX_TOY = 11
        val BRAND = 12
        val MALE_CLASSIFY = 14
        val MALE_STATION = 15
        val MALE_BRAND = 16
    }
}
