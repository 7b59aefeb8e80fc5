/*
 * Holds one foreground-change callback. When its owner is destroyed, it unregisters from that
 * lifecycle and from ProcessLifecycleObserver's callback list.
 */
package com.ixnevia.boss.ui.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ForegroundLifecycleObserver(
    val onForegroundChange: (Boolean) -> Unit
) :
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        ProcessLifecycleObserver.foregroundChange.remove(this)
    }
}
