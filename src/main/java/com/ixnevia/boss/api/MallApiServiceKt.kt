package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ApiHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Built on first access only. Kotlin's default lazy is synchronized, so every caller shares one
 * Retrofit proxy.
 */
val MALL_API_SERVICE: MallApiService by lazy { ApiHelper.create(MallApiService::class.java) }

/**
 * Ignores the receiver scope and always returns the shared instance, so coroutine code can just
 * write mallApi.
 */
val CoroutineScope.mallApi: MallApiService
    get() = MALL_API_SERVICE

/**
 * The call form of [mallApi]: the same service, with or without the (ignored) scope.
 */
@JvmName("getMallApiOf")
fun getMallApi(scope: CoroutineScope? = null): MallApiService = MALL_API_SERVICE
