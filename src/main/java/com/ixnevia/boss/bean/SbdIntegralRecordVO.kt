package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * num defaults to BigDecimal.ZERO, so it can be summed without null checks.
 */
data class SbdIntegralRecordVO(
    val addDate: String = "",//日期
    val changeRemark: String = "",//详细备注
    val changeType: Int = 0,//变化方向
    val incomeType: Int = 0,//金额来源
    val num: BigDecimal = BigDecimal.ZERO,//金额
    val remark: String = "",//备注
)
