/*
 * Carries seven WeChat Pay request fields as strings, none of which has a default value.
 */
package com.ixnevia.boss.bean

data class WeChatPayParamsBean(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timeStamp: String
)
