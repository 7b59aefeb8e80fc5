/*
 * Holds one log record's fields as a data class, giving value equality and copy; every property
 * defaults to empty or zero, so any argument may be omitted.
 */
package com.ixnevia.boss.api

data class AreaIncomeLogBean(
    val addTime : String = "",
    val addDate : String = "",
    val balance : String = "",
    val changeRemark : String = "",
    val changeType : Int = 0,
    val id : Int = 0,
    val incomeType : Int = 0,
    val num : Double = 0.0,
    val outUnionId : Int = 0,
    val remark : String = "",
    val phone : String = "",// 用户手机号
    val sourceUserId : Int = 0,
    val userId : Int = 0
)
