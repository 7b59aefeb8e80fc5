/*
 * Holds one key and its text value as a read-only pair.
 */
package com.ixnevia.boss.bean

data class CommonBean(
    val key: String,
    val value: String
)
