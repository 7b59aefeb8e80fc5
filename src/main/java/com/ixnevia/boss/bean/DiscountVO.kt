/*
 * Wraps one BigDecimal discount, defaulting to 0.0, which has scale 1 and so is not equal to
 * BigDecimal.ZERO.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

data class DiscountVO(
    val discount: BigDecimal = BigDecimal("0.0")
)
