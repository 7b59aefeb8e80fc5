/*
 * No-op base for express video ad callbacks, so a subclass overrides only the playback events it
 * needs; every callback here, including progress updates, does nothing.
 */
package com.ixnevia.boss.ad

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

abstract class SimpleExpressVideoAdListener : TTNativeExpressAd.ExpressVideoAdListener {

    override fun onVideoLoad() {
    }

    override fun onVideoError(errorCode: Int, extraCode: Int) {
    }

    override fun onVideoAdStartPlay() {
    }

    override fun onVideoAdContinuePlay() {
    }

    override fun onVideoAdPaused() {
    }

    override fun onVideoAdComplete() {
    }

    override fun onClickRetry() {
    }

    override fun onProgressUpdate(current: Long, duration: Long) {
    }
}
