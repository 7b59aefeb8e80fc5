package com.ixnevia.boss.api

/**
 * Counts per status; sentCount means shipped but not yet received.
 */
data class UserCount(
    val payNotCount: Int = 0, //待支付
    val sendNotCount: Int = 0,//待发货
    val sentCount: Int = 0,// 待收货
)
