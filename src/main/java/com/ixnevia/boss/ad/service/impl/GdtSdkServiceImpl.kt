/*
 * Adapts the com.qq.e native ad SDK to IAdSdkService. loadExpressDrawNativeAd suspends until the
 * SDK reports loaded ads or none, then turns each NativeUnifiedADData into an AdBean by inflating
 * an item view, binding the ad and its video player, and registering a pay-time timer under a
 * fresh UUID that also becomes the AdBean id. Video completion and the timer's listener both
 * report through AdSdk.adVideoCompleted and share one flag per ad, so only the first report passes
 * true.
 */
package com.ixnevia.boss.ad.service.impl

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.ixnevia.boss.ad.AdBean
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.ad.SimpleNativeADEventListener
import com.ixnevia.boss.ad.SimpleNativeADMediaListener
import com.ixnevia.boss.ad.VideoPayTimeTimeOutListener
import com.ixnevia.boss.ad.VideoPayTimeTimer
import com.ixnevia.boss.ad.service.IAdSdkService
import com.ixnevia.boss.databinding.ItemGdtVideoBinding
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.utils.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import kotlin.coroutines.resume

class GdtSdkServiceImpl : IAdSdkService {
    override suspend fun sdkInit(context: Context): Boolean {
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID")
        // Reports true whenever GDTAdSdk.init returns without throwing.
        return true
    }

    override suspend fun loadExpressDrawNativeAd(
        context: Context,
        width: Int,
        height: Int
    ): List<AdBean>? = suspendCancellableCoroutine<List<NativeUnifiedADData>?> { conti ->
        val listener = MyNativeADUnifiedListener()
        // The forwarding listener is passed at construction because the delegate that resumes
        // conti is only built on the next line.
        val ad = NativeUnifiedAD(context, "YOUR_GDT_NATIVE_POS_ID", listener)
        listener.delegate = object : NativeADUnifiedListener {
            override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
                // The list may be null or empty; null falls through to the empty ArrayList at the
                // end.
                conti.resume(ads)
            }

            override fun onNoAD(error: AdError?) {
                Logger.e("优量汇==>${error?.errorMsg}")
                Logger.e("没有拉到广告!")
                // A no-ad result resumes with null instead of throwing, so the caller gets an
                // empty list.
                conti.resume(null)
            }
        }
        // Requests 10 ads in one call, once the listener is attached.
        ad.loadData(10)
    }?.map { ad ->
        val uuid = UUID.randomUUID().toString()
        // Each ad gets its own item view, inflated without a parent, which becomes the AdBean's
        // view.
        val binding = ItemGdtVideoBinding.inflate(LayoutInflater.from(context), null, false)
        binding.adInfoView.setAdInfo(ad)
        ad.bindAdToView(
            context, binding.nativeAdContainer,
            FrameLayout.LayoutParams(
                getDp(46),
                getDp(14)
            ).apply {
                // Together these place the 46×14 dp box at the container's bottom-end corner, 10
                // dp in from each edge.
                gravity = Gravity.BOTTOM or Gravity.END
                rightMargin = getDp(10)
                bottomMargin = getDp(10)
            }, binding.adInfoView.getClickableViews()
        )
        // Autoplay always, with sound, cover image and progress bar, and with user control of the
        // player turned off.
        val builder = VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false)
            .setNeedCoverImage(true)
            .setNeedProgressBar(true)
            .setEnableDetailPage(true)
            .setEnableUserControl(false)
        ad.setNativeAdEventListener(object : SimpleNativeADEventListener() {
            override fun onADStatusChanged() {
                binding.adInfoView.updateAdAction(ad)
            }
        })
        // Shared by the completion callback and the timer listener below; if the listener runs
        // first and the video then completes, adVideoCompleted gets true, then false.
        var isFirst = true
        ad.bindMediaView(
            binding.gdtMediaView, builder.build(),
            object : SimpleNativeADMediaListener() {
                override fun onVideoStart() {
                    binding.adInfoView.playAnim()
                }

                override fun onVideoCompleted() {
                    Logger.e("onVideoCompleted==>")
                    binding.adInfoView.resetUI()
                    AdSdk.adVideoCompleted?.invoke(isFirst)
                    isFirst = false
                    // Stops this ad's timer item once the video ends, under the same UUID it was
                    // registered with.
                    VideoPayTimeTimer.stopTimer(uuid)
                }

                override fun onVideoError(p0: AdError?) {
                    binding.adInfoView.resetUI()
                }
            }
        )
        // Sets the action state once before any status-change callback arrives.
        binding.adInfoView.updateAdAction(ad)
        // The item is only registered here, not started; starting it is left to callers holding
        // the AdBean id.
        VideoPayTimeTimer.registerTimer(uuid, VideoPayTimeTimeOutListener {
            AdSdk.adVideoCompleted?.invoke(isFirst)
            isFirst = false
        })
        AdBean(uuid, AdSdk.NATIVE_VIDEO, getAdPlatform(), binding.root, ad)
    } ?: ArrayList()


    /**
     * Forwards only while delegate is set. Calls arriving while it is null are not delivered.
     */
    class MyNativeADUnifiedListener : NativeADUnifiedListener {
        var delegate: NativeADUnifiedListener? = null

        override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
            delegate?.onADLoaded(ads)
        }

        override fun onNoAD(error: AdError?) {
            delegate?.onNoAD(error)
        }
    }

    /**
     * The safe cast skips ads whose payload is not a NativeUnifiedADData.
     */
    override fun adDestroy(ad: AdBean) {
        (ad.ad as? NativeUnifiedADData)?.destroy()
    }

    override fun requestPermissionIfNecessary(context: Context) {

    }

    override fun getAdPlatform(): String {
        return "GDT"
    }
}
