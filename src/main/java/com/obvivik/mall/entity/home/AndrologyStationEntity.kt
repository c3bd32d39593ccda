/*
 * Stateless; its only content is the MALE_STATION itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 男科传承站；没有数据，只占一行
 */
class AndrologyStationEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.MALE_STATION
}
