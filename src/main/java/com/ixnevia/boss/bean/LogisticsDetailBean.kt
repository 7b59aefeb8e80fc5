package com.ixnevia.boss.bean

/**
 * 物流详情
 */
data class LogisticsDetailBean(

    val time: String = "",

    val address: String = "",

    /**物流跟踪信息*/
    val context: String = "",

    val location: String = "",

    val status: Int? = null,
)
