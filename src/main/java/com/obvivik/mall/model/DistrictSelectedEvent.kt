package com.obvivik.mall.model

import com.obvivik.mall.entity.address.Address

/**
 * A district picked in the area picker.
 */
class DistrictSelectedEvent(val district: Address.District)
