/*
 * Carries the details of one gift order: its goods, price, shipping, transfer, sale and review
 * fields, held as an immutable data class.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * Every property has a default, so a no-argument constructor also exists; strings start empty,
 * numbers at zero, and each instance gets its own empty goodsList.
 */
data class GiftOrderDetailBean(
    val endTime: String = "",
    val giveDealStatus: Int = 0,
    val goodsList: MutableList<ConfirmOrderGoodsBean> = mutableListOf(),
    val orderId: Int = 0,
    val orderPrice: BigDecimal = BigDecimal.ZERO,
    val orderSn: String = "",
    val orderStatus: Int = 0,
    val recoverPrice: String = "",
    val saleStatus: Int = 0,
    val shipChannel: String = "",
    val shipSn: String = "",
    val shipTime: String = "",
    val status: Int = 0,
    val receiveUserPhone: String = "",
    val receiveTime: String = "",
    val giveTime: String = "",
    val goodsType: Int = 0,
    val isSelectNumber: Int = 0,
    val opStatus: String = "",
    val auditStatus: Int = 0,
    val rejectReason: String = ""
)
