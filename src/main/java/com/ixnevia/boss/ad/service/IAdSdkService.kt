/*
 * Contract for an ad SDK backend: suspend init, loading native video ads as AdBean lists,
 * destroying one ad, permission requests, and a platform name that is empty unless overridden.
 */
package com.ixnevia.boss.ad.service

import android.content.Context
import com.ixnevia.boss.ad.AdBean

interface IAdSdkService {
    suspend fun sdkInit(context: Context): Boolean
    suspend fun loadExpressDrawNativeAd(
        context: Context,
        width: Int,
        height: Int
    ): List<AdBean>?

    fun adDestroy(ad: AdBean)

    fun getAdPlatform(): String {
        return ""
    }

    fun requestPermissionIfNecessary(context: Context)
}
