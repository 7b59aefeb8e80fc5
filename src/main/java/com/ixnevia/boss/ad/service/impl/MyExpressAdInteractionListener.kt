package com.ixnevia.boss.ad.service.impl

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Forwards each callback to eiListener. While eiListener is null, an event only sets its matching
 * flag; the view and other arguments are not kept.
 */
class MyExpressAdInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {

    var eiListener: TTNativeExpressAd.ExpressAdInteractionListener? = null

    private var onAdClickedNeed: Boolean = false
    private var onAdShowNeed: Boolean = false
    private var onRenderFailNeed: Boolean = false
    private var onRenderSuccessNeed: Boolean = false

    /**
     * Flags are never reset here, so repeated early events leave the flag true.
     */
    override fun onAdClicked(view: View?, type: Int) {
        if (eiListener == null) {
            onAdClickedNeed = true
        } else {
            eiListener?.onAdClicked(view, type)
        }
    }

    override fun onAdShow(view: View?, type: Int) {
        if (eiListener == null) {
            onAdShowNeed = true
        } else {
            eiListener?.onAdShow(view, type)
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        if (eiListener == null) {
            onRenderFailNeed = true
        } else {
            eiListener?.onRenderFail(view, msg, code)
        }
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        if (eiListener == null) {
            onRenderSuccessNeed = true
        } else {
            eiListener?.onRenderSuccess(view, width, height)
        }
    }
}
