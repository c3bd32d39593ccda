package com.obvivik.mall.model

import com.obvivik.mall.entity.address.Address

/**
 * A city picked in the area picker.
 */
class CitySelectedEvent(val city: Address.City)
