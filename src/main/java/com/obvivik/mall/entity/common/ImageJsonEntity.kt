/*
 * Carries one nullable url string, null until assigned.
 */
package com.obvivik.mall.entity.common

class ImageJsonEntity {
    var url: String? = null

}
