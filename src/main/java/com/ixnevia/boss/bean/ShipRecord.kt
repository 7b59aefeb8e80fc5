/*
 * Holds shipment tracking fields plus an optional list of LogisticsDetailBean entries in data.
 */
package com.ixnevia.boss.bean

data class ShipRecord(
    val comName: String = "",
    val logo: String = "",
    val nu: String = "",
    val tel: String = "",
    val updateTime: String = "",
    val data: List<LogisticsDetailBean>? = null
)
