/*
 * Holds customer counts, both overall and for the current day, as a plain value.
 */
package com.ixnevia.boss.api

/**
 * Each count defaults to zero, so an absent count reads as zero.
 */
data class CustomerTotal(val agentTotal: Int = 0,//代理数
                         val bossTotal: Int = 0,//BOSS数
                         val memberTotal: Int = 0,//会员数
                         val todayAgent: Int = 0,//当日代理
                         val todayBoss: Int = 0,//当日老板
                         val todayTotal: Int = 0,
                         val todayUser: Int = 0,
                         val userTotal: Int = 0)
