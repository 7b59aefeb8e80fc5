/*
 * Holds a single access token string, which defaults to empty when omitted.
 */
package com.ixnevia.boss.api

data class AccessTokenBean(
    val accessToken : String = ""
)
