package com.obvivik.mall.model

import com.obvivik.mall.entity.address.Address

/**
 * A province picked in the area picker.
 */
class ProvinceSelectedEvent(val province: Address.Province)
