/*
 * Describes one app task: the app, its market listing, keyword and rank data, price with unit, and
 * counters.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

/**
 * Every property has a default, so an instance can be built with no arguments; flag-like fields
 * such as isRunning are Int.
 */
data class AppTask(
    val appIcon: String = "",
    val appMarket: String = "",
    val appMarketDownloadUrl: String = "",
    val appMarketPackageName: String = "",
    val appName: String = "",
    val appPackageName: String = "",
    val currentTime: Long = 0,
    val isDeepTask: Int = 0,
    val isRunning: Int = 0,
    val keywords: String = "",
    val keywordsRank: Int = 0,
    val orderId: String = "",
    val price: BigDecimal = BigDecimal.ZERO,
    val remainNum: Int = 0,
    val running: Int = 0,
    val showRank: Int = 0,
    val tag: String = "",
    val taskType: Int = 0,
    val taskWay: Int = 0,
    val unit: String = ""
)
