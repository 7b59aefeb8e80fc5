package com.ixnevia.boss.ui.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Registers a local receiver for the actions and unregisters it when the owner is destroyed.
 * Nothing is registered when the context is null.
 */
class BroadcastReceiverHelper(
    context: Context?,
    owner: LifecycleOwner,
    actions: Array<String>,
    private val receiver: (Intent) -> Unit
) : BroadcastReceiver(), DefaultLifecycleObserver {

    private val manager = context?.let { LocalBroadcastManager.getInstance(it) }

    init {
        manager?.registerReceiver(this, IntentFilter().apply { actions.forEach(::addAction) })
        owner.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        receiver.invoke(intent)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        manager?.unregisterReceiver(this)
    }
}
