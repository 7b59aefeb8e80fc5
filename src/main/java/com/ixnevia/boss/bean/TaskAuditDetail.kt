package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * <p>
 * 任务记录详情
 */
data class TaskAuditDetail(
    val appIcon: String = "",
    val appName: String = "",
    val auditErrorMsg: String = "",
    val createDate: String = "",
    val income: BigDecimal = BigDecimal.ZERO,
    val tag: String = "",
    val taskState: Int = 1
)
