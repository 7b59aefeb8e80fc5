/*
 * Holds one app version record; appType defaults to 2, and every other property defaults to an
 * empty string or zero.
 */
package com.ixnevia.boss.api

data class VersionBean(
    val addTime: String = "",
    val appType: Int = 2,
    val bundleId: String = "",
    val id: Int = 0,
    val isForce: Int = 0,
    val status: Int = 0,
    val updateTime: String = "",
    val url: String = "",
    val version: String = ""
)
