package com.obvivik.mall.entity.cart

class GoodsGroupEntity : BaseCartEntity() {
    override val itemType: Int
        get() = ICart.GROUP

    /**
     * Null until assigned; Group declares no fields of its own.
     */
    var groups: List<Group>? = null

    class Group
}
