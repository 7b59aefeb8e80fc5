/*
 * Describes one recharge record with amount, phone, card and order numbers, status and reason,
 * defaulting to empty or zero.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

data class BlTelRecharge(
    val addTime: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    val cardNum: String = "",
    val orderNo: String = "",
    val phone: String = "",
    val reason: String = "",
    val sporderId: String = "",
    val status: Int = 0,
    val updateTime: String = "",
    val userId: Int = 0
)
