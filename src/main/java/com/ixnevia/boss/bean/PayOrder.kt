/*
 * Immutable payment-order result; the prepay content and WeChat parameters stay null when absent.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

data class PayOrder(
    val orderNo: String = "",
    val payAmount: BigDecimal = BigDecimal.ZERO,
    val prepayContent: String? = null,
    val isPayInvoke: Int = 0,
    val payStatus: Int = 0,
    val weChatPayParams: WeChatPayParamsBean? = null,
)
