/*
 * Holds a set of decimal amounts with no behaviour of its own, and every amount defaults to zero,
 * so an instance built without arguments is usable as is.
 */
package com.ixnevia.boss.api

import java.math.BigDecimal

/**
 * Defaults built from the string "0.0" have scale 1, so under equals they differ from
 * BigDecimal.ZERO, though compareTo finds them equal.
 */
data class SbdIntegralVO(val balance:BigDecimal= BigDecimal("0.0"),val granted:BigDecimal= BigDecimal("0.0"),val nonGrant:BigDecimal= BigDecimal("0.0"),val total:BigDecimal= BigDecimal("0.0"),
                         val used:BigDecimal= BigDecimal("0.0"),val waitGrant:BigDecimal= BigDecimal("0.0"),
                         val monthEstm:BigDecimal=BigDecimal("0.0"),
                         val todayEstm:BigDecimal=BigDecimal("0.0"),val withdrawAmount:BigDecimal=BigDecimal("0.0"),val promotionTotal:
                         BigDecimal=BigDecimal("0.0"),val userTotal:BigDecimal=BigDecimal("0.0"),

                         val subsidyAmount:BigDecimal=BigDecimal("0.0"),val subsidyBase:BigDecimal= BigDecimal("0.0"),val subsidyUnit:BigDecimal= BigDecimal("0.0"),val nonPromotion:BigDecimal= BigDecimal("0.0"))
