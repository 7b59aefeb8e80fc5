/*
 * Fills the ad overlay's texts from NativeUnifiedADData, labels the action button, and lists the
 * views the SDK counts clicks on; playAnim and resetUI drive the background fade.
 */
package com.ixnevia.boss.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixnevia.boss.databinding.LayoutNativeUnifiedAdInfoBinding
import com.qq.e.ads.nativ.NativeUnifiedADData

/**
 * 优量汇自渲染视频广告的信息层：标题、描述和下载按钮；视频开始播放时背景淡出，结束或出错时复原
 */
class NativeADUnifiedAdInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflates the layout straight into this frame as its parent.
     */
    private val vb = LayoutNativeUnifiedAdInfoBinding.inflate(LayoutInflater.from(context), this)

    fun setAdInfo(ad: NativeUnifiedADData) {
        vb.textTitle.text = ad.title
        vb.textDesc.text = ad.desc
    }

    /** 可点击区域，交给 SDK 统计点击 */
    fun getClickableViews(): List<View> = listOf(vb.imgLogoCard, vb.textTitle, vb.textDesc, vb.btnDownload)

    fun updateAdAction(ad: NativeUnifiedADData) {
        vb.btnDownloadText.text = if (ad.isAppAd) "立即下载" else "查看详情"
    }

    fun playAnim() {
        vb.adInfoBackground.animate().alpha(0f).setDuration(500).start()
    }

    fun resetUI() {
        // The running fade is cancelled first, or it would keep lowering alpha after the reset.
        vb.adInfoBackground.animate().cancel()
        vb.adInfoBackground.alpha = 1f
    }
}
