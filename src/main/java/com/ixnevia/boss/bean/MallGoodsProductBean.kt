/*
 * Holds one product record of ids, a price and strings; every field has a default, so it can be
 * built with no arguments.
 */
package com.ixnevia.boss.bean

data class MallGoodsProductBean(
    val goodsId: Int = 0,
    val id: Int = 0,
    val number: Int = 0,
    val price: Double = 0.0,
    val priceDesc: String = "",
    val specifications: String = "",
    val specificationsId: String = "",
    val updateTime: String = "",
    val url: String = "",
    val addTime: String = "",
    val deleted: String = ""
)
