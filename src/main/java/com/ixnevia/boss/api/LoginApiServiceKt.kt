@file:JvmName("LoginApiServiceKt")

package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ApiHelper
import kotlinx.coroutines.CoroutineScope

/**
 * 账号服务
 */
val LOGIN_API_SERVICE: LoginApiService by lazy {
    // Built on first access; default lazy locking yields one shared instance.
    ApiHelper.create(LoginApiService::class.java)
}

/**
 * Receiver unused; every scope gets the same instance.
 */
val CoroutineScope.loginApi: LoginApiService
    get() = LOGIN_API_SERVICE

/**
 * The call form of [loginApi]: the same service, with or without the (ignored) scope.
 */
@JvmName("getLoginApiOf")
fun getLoginApi(scope: CoroutineScope? = null): LoginApiService = LOGIN_API_SERVICE
