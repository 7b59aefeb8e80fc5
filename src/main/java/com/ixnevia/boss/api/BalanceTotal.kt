/*
 * Carries an account's balance and integral figures as BigDecimal values, each defaulting to zero
 * when missing, plus a nested SbdIntegralVO summary.
 */
package com.ixnevia.boss.api

import java.math.BigDecimal

/**
 * Only balance and integral are var and can be reassigned after construction. Zero defaults built
 * from "0.0" have scale 1, so equals() against BigDecimal.ZERO is false, and generated data-class
 * equality treats 0.0 and 0 as different; compare amounts with compareTo instead.
 */
data class BalanceTotal(
    var balance : BigDecimal = BigDecimal("0.0"),
    var integral : BigDecimal = BigDecimal("0.0"),
    /**
     * 市场积分
     */
    val marketIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 待入账积分
     */
    val toBeIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 总余额
     */
    val totalBalance : BigDecimal = BigDecimal("0.0"),
    /**
     * 今日积分
     */
    val todayIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 总积分
     */
    val totalIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 总提现额度
     */
    val withdrawalAmount : BigDecimal = BigDecimal("0.0"),
    /**
     * 可提现余额
     */
    val withdrawalBalance : BigDecimal = BigDecimal("0.0"),
    /**
     * 已使用市场积分
     */
    val usedMarketIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 总市场积分
     */
    val totalMarketIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 提现冻结积分
     */
    val frozenWithdrawIntegral : BigDecimal = BigDecimal("0.0"),
    /**
     * 使用余额
     */
    val useBalance : BigDecimal = BigDecimal("0.0"),
    /**
     * 使用积分
     */
    val useIntegral : BigDecimal = BigDecimal("0.0"),
    /** SBD 积分汇总 */
    val sbdTotal: com.ixnevia.boss.api.SbdIntegralVO = com.ixnevia.boss.api.SbdIntegralVO()
)
