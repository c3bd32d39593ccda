/*
 * Declares an empty cart class with no fields or supertype.
 */
package com.obvivik.mall.entity.cart

class AddCartEntity
