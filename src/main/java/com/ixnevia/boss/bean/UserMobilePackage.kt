package com.ixnevia.boss.bean

/**
 * <p>
 * 获取套餐状态
 */
data class UserMobilePackage(
    val addTime: String = "",
    val agreementFile: String = "",
    val auditStatus: Int = 0,
    val checkTime: String = "",
    val orderSn: String = "",
    val phone: String = "",
    val receiptImg: String = "",
    val remark: String = "",
    val sign: String = "",
    val status: Int = 0,
    val updateTime: String = ""
)
