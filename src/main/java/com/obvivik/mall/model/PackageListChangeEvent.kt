package com.obvivik.mall.model

/**
 * The package chosen in the spec dialog, with its prices and name.
 */
class PackageListChangeEvent(val selectedIndex: Int, val price: String?, val marketPrice: String?, val packageName: String?)
