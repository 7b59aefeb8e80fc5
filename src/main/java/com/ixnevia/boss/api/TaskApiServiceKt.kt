@file:JvmName("TaskApiServiceKt")

package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ApiHelper

import kotlinx.coroutines.CoroutineScope

/**
 * Built on first access and then shared, so every scope gets one instance.
 */
val TASK_API_SERVICE: TaskApiService by lazy {
    ApiHelper.create(TaskApiService::class.java)
}
val CoroutineScope.taskApi: TaskApiService
    get() = TASK_API_SERVICE

/**
 * The call form of [taskApi]: the same service, with or without the (ignored) scope.
 */
@JvmName("getTaskApiOf")
fun getTaskApi(scope: CoroutineScope? = null): TaskApiService = TASK_API_SERVICE
