/*
 * Stateless; its only content is the SICKNESS itemType.
 */
package com.obvivik.mall.entity.home

/**
 * 首页常见疾病；没有数据，只占一行
 */
class HomeSicknessEntity : IHomeEntity {
    override val itemType: Int
        get() = IHomeEntity.SICKNESS
}
