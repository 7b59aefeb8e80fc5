/*
 * Pairs the amount to charge with the amount to display as one selectable option; OnCheckBean
 * lists toggle and read the mutable check flag through changeCheck and check.
 */
package com.ixnevia.boss.bean

import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.ui.listener.OnCheckBean
import java.math.BigDecimal

data class MobilePayPriceVo(
    val price: BigDecimal = BigDecimal.ZERO,
    val showPrice: BigDecimal = BigDecimal.ZERO,
    var check: Boolean = false
) : OnCheckBean {
    override fun changeCheck(check: Boolean) {
        this.check = check
    }

    override fun check(): Boolean {
        return check
    }

    /**
     * The label is formatted from showPrice, not price, so the displayed amount may differ from
     * the charged one.
     */
    override fun showName(): String {
        return showPrice.formatPrice()
    }
}
