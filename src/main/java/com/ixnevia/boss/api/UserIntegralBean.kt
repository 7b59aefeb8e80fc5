package com.ixnevia.boss.api

/**
 * 用户积分
 *  "addTime": "2022-11-07 15:32:47",
 *         "addDate": "2022-11-07 15:32:47",
 *         "balance": "9999999999500.00",
 *         "changeRemark": "业绩奖励",
 *         "changeType": 1,
 *         "id": 6,
 *         "incomeType": 5,
 *         "num": 123,
 *         "outUnionId": 2,
 *         "remark": "下级id：1,入库奖励",
 *         "sourceUserId": 1,
 *         "phone": "...",
 *         "userId": 2
 */
data class UserIntegralBean(
    val addTime: String = "",
    val addDate: String = "",
    val balance: String = "",
    val changeRemark: String = "",
    val changeType: Int = 0,
    val id: Int = 0,
    val incomeType: Int = 0,
    val num: Double = 0.0,
    val outUnionId: Int = 0,
    val remark: String = "",
    val sourceUserId: Int = 0,
    val phone: String = "",
    val userId: Int = 0
)
