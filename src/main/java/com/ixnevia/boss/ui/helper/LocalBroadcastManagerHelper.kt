/*
 * Wraps LocalBroadcastManager in Kotlin extensions for activities and fragments. The register
 * functions turn a single action into a one-element array and pass it, with the host as lifecycle
 * owner, to the top-level localRegisterReceiver, which builds a BroadcastReceiverHelper. The send
 * functions run the caller's optional lambda on a fresh Bundle, copy it into the extras of an
 * Intent for the action, and send it either queued or synchronously. A null context turns any send
 * into a no-op that returns null.
 */
package com.ixnevia.boss.ui.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun ComponentActivity.localRegisterReceiver(action: String, receiver: (Intent) -> Unit) =
    localRegisterReceiver(this, this, arrayOf(action), receiver)

/**
 * A fragment's context is null while it is not attached; it is passed on as is, and the fragment
 * itself is the lifecycle owner.
 */
fun Fragment.localRegisterReceiver(action: String, receiver: (Intent) -> Unit) =
    localRegisterReceiver(this.context, this, arrayOf(action), receiver)

fun ComponentActivity.localRegisterReceiver(actions: Array<String>, receiver: (Intent) -> Unit) =
    localRegisterReceiver(this, this, actions, receiver)

fun Fragment.localRegisterReceiver(actions: Array<String>, receiver: (Intent) -> Unit) =
    localRegisterReceiver(this.context, this, actions, receiver)

/**
 * All four register overloads end here, and the helper instance is returned to the caller.
 */
fun localRegisterReceiver(
    context: Context?,
    owner: LifecycleOwner,
    actions: Array<String>,
    receiver: (Intent) -> Unit
) = BroadcastReceiverHelper(context, owner, actions, receiver)

// ---- send ---
fun ComponentActivity.localSendBroadcast(action: String, bundle: ((Bundle) -> Unit)? = null) =
    localSendBroadcast(
        this,
        action,
        bundle?.let { b -> Bundle().also { b.invoke(it) } })

/**
 * When a lambda is given, it fills a new Bundle before the send; when it is null, the Intent
 * carries no extras.
 */
fun Fragment.localSendBroadcast(action: String, bundle: ((Bundle) -> Unit)? = null) =
    localSendBroadcast(
        context,
        action,
        bundle?.let { b -> Bundle().also { b.invoke(it) } })

/**
 * Returns null for a null context; otherwise returns the Boolean from
 * LocalBroadcastManager.sendBroadcast, which tells whether any receiver matched the action.
 * Delivery is queued and is not immediate.
 */
fun localSendBroadcast(
    context: Context?,
    action: String,
    bundle: Bundle? = null
) = context?.let { ctx ->
    LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent(action).apply {
        // putExtras copies every entry of the bundle into the Intent.
        bundle?.let(::putExtras)
    })
}

// ---- send sync ---
fun ComponentActivity.localSendBroadcastSync(action: String, bundle: ((Bundle) -> Unit)? = null) =
    localSendBroadcastSync(
        this,
        action,
        bundle?.let { b -> Bundle().also { b.invoke(it) } })

fun Fragment.localSendBroadcastSync(action: String, bundle: ((Bundle) -> Unit)? = null) =
    localSendBroadcastSync(
        context,
        action,
        bundle?.let { b -> Bundle().also { b.invoke(it) } })

/**
 * sendBroadcastSync runs the matching receivers on the calling thread before it returns, so this
 * result is Unit, or null when there is no context.
 */
fun localSendBroadcastSync(
    context: Context?,
    action: String,
    bundle: Bundle? = null
) = context?.let { ctx ->
    LocalBroadcastManager.getInstance(ctx).sendBroadcastSync(Intent(action).apply {
        bundle?.let(::putExtras)
    })
}
