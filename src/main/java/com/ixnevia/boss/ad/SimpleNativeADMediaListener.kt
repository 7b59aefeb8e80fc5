/*
 * No-op base for native ad media callbacks, so a subclass overrides only the video stages it
 * needs, from init and loading through start, pause, resume, completion, stop, click and error;
 * every method here is empty.
 */
package com.ixnevia.boss.ad

import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.comm.util.AdError

abstract class SimpleNativeADMediaListener : NativeADMediaListener {
    override fun onVideoInit() {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady() {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoResume() {
    }

    override fun onVideoCompleted() {
    }

    override fun onVideoStop() {
    }

    override fun onVideoClicked() {
    }

    override fun onVideoError(error: AdError?) {
    }
}
