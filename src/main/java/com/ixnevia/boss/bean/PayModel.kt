/*
 * Mutable payment request with nullable fields, filled in one at a time before paying; orderType
 * defaults to 1.
 */
package com.ixnevia.boss.bean

import java.math.BigDecimal

data class PayModel(
    var payWay: String? = null,
    var orderPrice: BigDecimal? = null,
    var balance: BigDecimal? = null,
    var integral: BigDecimal? = null,
    var orderSn: String? = null,
    var phone: String? = null,
    var orderType: Int = 1,
)
