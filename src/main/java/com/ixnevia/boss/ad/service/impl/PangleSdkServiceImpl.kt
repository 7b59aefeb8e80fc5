/*
 * Wraps the Pangle ad SDK (TTAdSdk) behind IAdSdkService. sdkInit turns the SDK's init callback
 * into a suspending Boolean. loadExpressDrawNativeAd loads draw-feed express ads in three
 * sequential requests, renders each ad, and wraps the ones that render as AdBeans. Callback-based
 * SDK calls are bridged with suspendCancellableCoroutine, so each load and each render finishes
 * before the next one starts. Each returned ad shares a first-play flag between its video-complete
 * listener and a VideoPayTimeTimer entry registered under the ad's random id, and adDestroy
 * releases the SDK object held inside an AdBean.
 */
package com.ixnevia.boss.ad.service.impl

import android.content.Context
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixnevia.boss.R
import com.ixnevia.boss.ad.AdBean
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.ad.SimpleExpressAdInteractionListener
import com.ixnevia.boss.ad.SimpleExpressVideoAdListener
import com.ixnevia.boss.ad.VideoPayTimeTimeOutListener
import com.ixnevia.boss.ad.VideoPayTimeTimer
import com.ixnevia.boss.ad.service.IAdSdkService
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.helper.MyCustomController
import com.ixnevia.boss.ui.utils.Logger

import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import me.jessyan.autosize.utils.ScreenUtils

class PangleSdkServiceImpl : IAdSdkService {
    /**
     * Fetched from TTAdSdk on first use rather than at construction, and used for both permission
     * requests and ad loading.
     */
    private val mTTAdManager: TTAdManager by lazy { TTAdSdk.getAdManager() }


    override suspend fun sdkInit(context: Context): Boolean {
        // Suspends until the SDK calls back; the failure code and message are discarded, so
        // callers only see false.
        return suspendCancellableCoroutine { cont ->
            TTAdSdk.init(
                context, TTAdConfig.Builder()
                    .appId("5323740")
                    .useTextureView(true)
                    .appName(context.getString(R.string.app_name))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(true)
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false)
                    .asyncInit(true)
                    .customController(MyCustomController)
                    .build(),
                object : TTAdSdk.InitCallback {
                    override fun success() {
                        cont.resume(true)
                    }

                    override fun fail(code: Int, msg: String?) {
                        cont.resume(false)
                    }
                }
            )
        }
    }

    override fun requestPermissionIfNecessary(context: Context) {
        mTTAdManager.requestPermissionIfNecessary(context)
    }

    override suspend fun loadExpressDrawNativeAd(
        context: Context,
        width: Int,
        height: Int
    ): List<AdBean> {
        // Width and height are converted from pixels to dp, e.g. 2400 px at density 3 gives 800.
        val screenSize = ScreenUtils.getScreenSize(context)
        // The accepted express size is the full screen size divided by density, and this one slot
        // is reused for each of the three requests below.
        val adSlot = AdSlot.Builder()
            .setCodeId("949437947")
            .setExpressViewAcceptedSize(
                screenSize[0] / AppCore.app.resources.displayMetrics.density,
                screenSize[1] / AppCore.app.resources.displayMetrics.density
            )
            .setAdCount(3)
            .build()
        val adNative = mTTAdManager.createAdNative(context)
        Logger.e("开始加载")
        val ads = mutableListOf<TTNativeExpressAd>()
        // Three requests run one after another, each waiting for its callback; an error or an
        // empty result adds nothing, so the final list can be empty.
        for (i in 0..2) {
            val list = suspendCancellableCoroutine<List<TTNativeExpressAd>?> { cont ->
                adNative.loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        Logger.e("穿山甲==>$message")
                        cont.resume(null)
                    }

                    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                        cont.resume(list)
                    }

                })
            }
            if (!list.isNullOrEmpty())
                ads.addAll(list)
        }
        Logger.e("ads==>$ads")
        // Each loaded ad is rendered in turn; only ads whose render succeeds become AdBeans, and
        // failed ones are destroyed and then dropped by filterNotNull.
        return ads.map {
            // This random id links the ad's AdBean to its VideoPayTimeTimer entry.
            val id = UUID.randomUUID().toString()
            it.setCanInterruptVideoPlay(true)
            val interactionListener = MyExpressAdInteractionListener()
            it.setExpressInteractionListener(interactionListener)
            // Shared by the completion listener and the timer timeout, so the first of them to
            // fire passes true to adVideoCompleted and every later call passes false.
            var isFirst = true
            it.setVideoAdListener(object : SimpleExpressVideoAdListener() {
                override fun onVideoAdComplete() {
                    AdSdk.adVideoCompleted?.invoke(isFirst)
                    isFirst = false
                    VideoPayTimeTimer.stopTimer(id)
                }
            })
            // Sets the delegate on the wrapper listener already attached to the ad, then suspends
            // until the render reports success or failure.
            val show = suspendCancellableCoroutine<Boolean> { cont ->
                interactionListener.delegate = object :
                    SimpleExpressAdInteractionListener() {
                    override fun onRenderFail(
                        view: View?,
                        message: String?,
                        code: Int
                    ) {
                        cont.resume(false)
                    }

                    override fun onRenderSuccess(
                        view: View?,
                        width: Float,
                        height: Float
                    ) {
                        cont.resume(true)
                    }
                }
                // Rendered only once the listener is attached, so a fast render still reaches it.
                it.render()
            }
            if (show) {
                val adBean = AdBean(id, AdSdk.NATIVE_VIDEO, getAdPlatform(), it.expressAdView, it)
                // Registered only for ads that rendered, under the same id that the completion
                // listener passes to stopTimer.
                VideoPayTimeTimer.registerTimer(id, object : VideoPayTimeTimeOutListener {
                    override fun timeOut() {
                        AdSdk.adVideoCompleted?.invoke(isFirst)
                        isFirst = false
                    }

                })
                adBean
            } else {
                it.destroy()
                null
            }
        }.filterNotNull()

    }


    /**
     * Ads whose payload is not a TTNativeExpressAd are left untouched.
     */
    override fun adDestroy(ad: AdBean) {
        (ad.ad as? TTNativeExpressAd)?.destroy()
    }

    /**
     * Platform tag stored in each AdBean built here.
     */
    override fun getAdPlatform() = "PANGLE"
}
