package com.obvivik.mall.entity.address

/**
 * 省、市、区共同的类型，地区列表里混放
 */
interface IAddress
