/*
 * Holds login results as non-null strings; isRegister is a String, not a Boolean.
 */
package com.ixnevia.boss.api

data class TrdLoginInfo(
    val accessToken: String = "",
    val isRegister: String = "",
    val openId: String = ""
)
