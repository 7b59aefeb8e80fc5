/*
 * Tracks whether the app is in the foreground and passes each onStart or onStop change to the
 * callbacks registered through observe. Each registration also watches its owner's lifecycle so
 * that it can remove itself when the owner is destroyed.
 */
package com.ixnevia.boss.ui.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object ProcessLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Starts true, so any read before the first onStop reports foreground.
     */
    var isForeground = true
    internal val foregroundChange = mutableListOf<ForegroundLifecycleObserver>()
    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
        notifyForegroundChange()
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
        notifyForegroundChange()
    }

    fun observe(owner: LifecycleOwner, onForegroundChange: (Boolean) -> Unit) {
        ForegroundLifecycleObserver(onForegroundChange).apply {
            owner.lifecycle.addObserver(this)
            foregroundChange += this
        }

    }

    private fun notifyForegroundChange() {
        foregroundChange.takeIf { it.size > 0 }?.forEach {
            // A callback that throws is skipped, so the remaining callbacks are still notified.
            runCatching {
                it.onForegroundChange(isForeground)
            }
        }
    }
}
