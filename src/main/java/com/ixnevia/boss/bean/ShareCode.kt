/*
 * Wraps a single share URL, empty by default.
 */
package com.ixnevia.boss.bean

data class ShareCode(
    val url: String = ""
)
