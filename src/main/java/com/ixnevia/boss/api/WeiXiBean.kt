package com.ixnevia.boss.api

/**
 * openid : OPENID_PLACEHOLDER
 */
data class WeiXiBean(
    val openid: String
)
