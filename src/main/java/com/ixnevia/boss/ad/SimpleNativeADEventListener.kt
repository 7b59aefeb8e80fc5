/*
 * No-op base for native ad events, so a subclass overrides only the exposure, click, error or
 * status callbacks it uses.
 */
package com.ixnevia.boss.ad

import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError

abstract class SimpleNativeADEventListener : NativeADEventListener {
    override fun onADExposed() {
    }

    override fun onADClicked() {
    }

    override fun onADError(errorCode: AdError?) {
    }

    override fun onADStatusChanged() {
    }
}
