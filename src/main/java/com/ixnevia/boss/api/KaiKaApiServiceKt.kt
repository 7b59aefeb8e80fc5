@file:JvmName("KaiKaApiServiceKt")

package com.ixnevia.boss.api

import com.ixnevia.boss.api.core.ApiHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Built on first access, synchronized, then shared by every caller.
 */
val KAI_KA_API_SERVICE by lazy { ApiHelper.create<KaiKaApiService>(KaiKaApiService::class.java) }

val CoroutineScope.kaiKa: KaiKaApiService
    get() = KAI_KA_API_SERVICE

/**
 * The call form of [kaiKa]: the same service, with or without the (ignored) scope.
 */
@JvmName("getKaiKaOf")
fun getKaiKa(scope: CoroutineScope? = null): KaiKaApiService = KAI_KA_API_SERVICE
