/*
 * Adapts Umeng's UMAuthListener callbacks to optional Kotlin lambdas, dropping the action code
 * from each event before forwarding it.
 */
package com.ixnevia.boss.ui.listener

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Each lambda is a var that may stay null, and an unset lambda turns the matching event into a
 * no-op.
 */
class UMAuthListener(
    var onStart: ((SHARE_MEDIA) -> Unit)? = null,
    var onError: ((SHARE_MEDIA, Throwable) -> Unit)? = null,
    var onCancel: ((SHARE_MEDIA) -> Unit)? = null,
    var onComplete: ((SHARE_MEDIA, Map<String, String>) -> Unit)? = null
) :
    com.umeng.socialize.UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
        onComplete?.invoke(platform, data)
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        onCancel?.invoke(platform)
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        onError?.invoke(platform, t)
    }

    override fun onStart(platform: SHARE_MEDIA) {
        onStart?.invoke(platform)
    }
}
