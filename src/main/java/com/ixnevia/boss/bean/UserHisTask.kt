package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * <p>
 * 获取用户历史任务
 */
data class UserHisTask(
    val appIcon: String = "",
    val appName: String = "",
    val changeMoney: BigDecimal = BigDecimal.ZERO,
    val date: String = ""
)
