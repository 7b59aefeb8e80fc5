/*
 * Fans each ad call out to the two platform services added in init, and routes destroy calls by
 * platform name.
 */
package com.ixnevia.boss.ad

import android.content.Context
import com.ixnevia.boss.ad.service.IAdSdkService
import com.ixnevia.boss.ad.service.impl.GdtSdkServiceImpl
import com.ixnevia.boss.ad.service.impl.PangleSdkServiceImpl

object AdSdk : IAdSdkService {

    var adVideoCompleted: ((Boolean) -> Unit)? = null
    const val NATIVE_VIDEO = "VIDEO"
    private val SDK_SERVICE: MutableList<IAdSdkService> = mutableListOf()
    private val SDK_PLATFORM : Map<String, IAdSdkService>
    init {
        SDK_SERVICE.add(PangleSdkServiceImpl())
        SDK_SERVICE.add(GdtSdkServiceImpl())
        // associateBy keeps the last service if two report the same platform.
        SDK_PLATFORM = SDK_SERVICE.associateBy { it.getAdPlatform() }
    }
    private var isInit = false
    override suspend fun sdkInit(context: Context): Boolean {
        if (isInit) {
            return isInit
        }
        // map runs every service's sdkInit before all() checks; any failure leaves isInit false,
        // so the next call retries all services.
        isInit = SDK_SERVICE.map { it.sdkInit(context) }.all { it }
        return isInit
    }

    override fun requestPermissionIfNecessary(context: Context) {
        SDK_SERVICE.forEach {
            it.requestPermissionIfNecessary(context)
        }
    }
    override suspend fun loadExpressDrawNativeAd(
        context: Context,
        width: Int,
        height: Int
    ): List<AdBean> {
        // Services load one after another; a null result counts as empty, and the ads are joined
        // in registration order.
        return SDK_SERVICE.map {
            it.loadExpressDrawNativeAd(context, width, height).orEmpty()
        }.flatten()
    }
    override fun adDestroy(ad:AdBean) {
        // An unknown platform skips the destroy, but the timer for unKey is still removed.
        SDK_PLATFORM[ad.adPlatform]?.adDestroy(ad)
        VideoPayTimeTimer.removeTimer(ad.unKey)
    }
}
