/*
 * Sits between a TTNativeExpressAd and a listener that may be attached later, forwarding each
 * interaction callback once delegate is set.
 */
package com.ixnevia.boss.ad.service.impl

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Forwards each callback to delegate. While delegate is null, an event only sets its matching
 * flag; the view and other arguments are not kept.
 */
class MyExpressAdInteractionListener : TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Assigning delegate later does not replay earlier events; only the flags below show that they
     * happened.
     */
    var delegate: TTNativeExpressAd.ExpressAdInteractionListener? = null

    /**
     * Each flag only ever goes from false to true; nothing in this class resets it.
     */
    private var onAdClickedNeed: Boolean = false
    private var onAdShowNeed: Boolean = false
    private var onRenderFailNeed: Boolean = false
    private var onRenderSuccessNeed: Boolean = false

    override fun onAdClicked(view: View?, type: Int) {
        if (delegate == null) {
            onAdClickedNeed = true
        } else {
            // delegate is read twice here, so the safe call still guards if it is cleared between
            // the check and the call.
            delegate?.onAdClicked(view, type)
        }
    }

    override fun onAdShow(view: View?, type: Int) {
        if (delegate == null) {
            onAdShowNeed = true
        } else {
            delegate?.onAdShow(view, type)
        }
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        if (delegate == null) {
            onRenderFailNeed = true
        } else {
            delegate?.onRenderFail(view, msg, code)
        }
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        if (delegate == null) {
            onRenderSuccessNeed = true
        } else {
            delegate?.onRenderSuccess(view, width, height)
        }
    }
}
