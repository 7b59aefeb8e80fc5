package com.ixnevia.boss.bean

/**
 * <p>
 * 任务详细参数
 */
data class TaskContent(
    val content: String = ""
)
