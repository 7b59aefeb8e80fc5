package com.ixnevia.boss.bean

import com.alibaba.fastjson.JSONObject

/**
 * 获取app任务列表
 */
data class TaskAppListParam(
    val base: JSONObject,
    val oaid: String,
    var orderId: String = "",
    var running: Int? = null,
    var taskId: String? = null,
    var taskType: Int? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20
)
