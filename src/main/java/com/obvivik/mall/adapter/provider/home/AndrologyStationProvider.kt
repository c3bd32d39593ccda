package com.obvivik.mall.adapter.provider.home

import com.obvivik.mall.entity.home.IHomeEntity

/**
 * 传承站
 */
class AndrologyStationProvider : HomeTitleProvider(IHomeEntity.MALE_STATION, "传承站")
