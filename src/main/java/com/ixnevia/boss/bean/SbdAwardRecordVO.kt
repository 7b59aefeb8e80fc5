/*
 * Holds one award record with dates, a nullable amount, integer flags for account entry and
 * queueing, and an order number; every field has a default.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

data class SbdAwardRecordVO(
    val addDate: String = "",
    val addTime: String = "",
    val confirmTime: String = "",//入账时间
    val amount: BigDecimal? = null,//金额
    val isInAccount: Int = 0,//是否入账
    val isQueue: Int = 0,//是否是排队中的数据
    val id: Int = 0,
    val orderSn: String = "",//订单编号
    val typeRemark: String = "",//类型备注
)
