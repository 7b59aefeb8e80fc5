/*
 * Declares the Retrofit endpoints for task work as suspend functions, so each call runs inside a
 * coroutine and returns its payload wrapped in ResultBean. The appList, robTask and giveUpTask
 * calls send one TaskAppListParam as the request body. The history, audit and content calls are
 * form-encoded, so each argument goes out as a named field.
 */
package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ResultBean
import com.ixnevia.boss.bean.AppTask
import com.ixnevia.boss.bean.RobTask
import com.ixnevia.boss.bean.TaskAppListParam
import com.ixnevia.boss.bean.TaskAuditDetail
import com.ixnevia.boss.bean.TaskContent
import com.ixnevia.boss.bean.UserHisTask

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TaskApiService {

    @POST("/api/task/appList")
    suspend fun appList(@Body body : TaskAppListParam?): ResultBean<PageBean<AppTask>>

    @POST("/api/task/robTask")
    suspend fun robTask(@Body body: TaskAppListParam?): ResultBean<RobTask>

    @POST("/api/task/giveUpTask")
    suspend fun giveUpTask(@Body body: TaskAppListParam?): ResultBean<Any>

    /**
     * Paging defaults to page 1 with 20 rows, and auditTaskList below uses the same defaults.
     */
    @POST("/api/task/hisTaskList")
    @FormUrlEncoded
    suspend fun hisTaskList(
        @Field("currentPage") currentPage: Int = 1,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<UserHisTask>>


    @POST("/api/task/auditTaskList")
    @FormUrlEncoded
    suspend fun auditTaskList(
        @Field("currentPage") currentPage: Int = 1,
        @Field("pageSize") pageSize: Int = 20
    ): ResultBean<PageBean<TaskAuditDetail>>


    @POST("/api/task/content")
    @FormUrlEncoded
    suspend fun taskContent(
        @Field("deviceInfo") deviceInfo: String,
        @Field("device" ) device: String = "android"
    ): ResultBean<TaskContent>

}
