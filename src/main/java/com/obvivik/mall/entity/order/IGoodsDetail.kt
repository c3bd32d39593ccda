/*
 * Lets goods detail classes report an integer type code, such as 3 or 5.
 */
package com.obvivik.mall.entity.order

interface IGoodsDetail {
    fun type(): Int
}
