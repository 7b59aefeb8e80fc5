package com.ixnevia.boss.bean

/**
 * Every property has a default, so RobTask can be built with no arguments.
 */
data class RobTask(
    val url: String = "",//APP地址
    val taskId: String = "",//任务ID
    val taskType: Int = 0,//任务类型
    val taskWay: Int = 0,//是否为活动任务
    val isDeepTask: Int = 0,//是否是深度任务
    val isRunning: Int = 0,//运行状态
    val otherTask: Int = 0,//其它类任务
)
