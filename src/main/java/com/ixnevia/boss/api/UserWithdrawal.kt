/*
 * Holds one withdrawal record; every property has a default, so it builds without arguments, and
 * money values stay strings.
 */
package com.ixnevia.boss.api

data class UserWithdrawal(
    val addTime: String = "",
    val amount: String = "",
    val fee: String = "",
    val integral: String = "",
    val status: Int = 0,
    val statusRemark: String = "",
    val busiTypeStr: String = "",
    val userId: Int = 0,
    val id: Int = 0
)
