/*
 * No-op base for express ad interaction callbacks, so a subclass overrides only the events it
 * needs; every method here is empty.
 */
package com.ixnevia.boss.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

abstract class SimpleExpressAdInteractionListener :
    TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View, type: Int) {

    }

    override fun onAdShow(view: View, type: Int) {

    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {

    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {

    }
}
