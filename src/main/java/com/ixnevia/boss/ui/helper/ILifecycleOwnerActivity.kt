/*
 * Lets a class delegate the holding of its host's context and lifecycle owner. An implementation
 * is created with loa, and the host calls initLifecycleOwnerActivity on itself. That call records
 * the context and owner and registers an observer that clears both in onDestroy. Readers must
 * therefore treat both values as possibly null before init and after destruction.
 */
package com.ixnevia.boss.ui.helper

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Gives helpers the host's context and lifecycle owner; both are cleared when the host is destroyed.
 */
interface ILifecycleOwnerActivity {

    /**
     * Null before initLifecycleOwnerActivity runs and again after the host's onDestroy.
     */
    val mLoaContext: Context?

    val mLoaLifecycleOwner: LifecycleOwner?

    fun <Host : LifecycleOwner> Host.initLifecycleOwnerActivity()
}

/**
 * Each call returns a new instance; its host must call initLifecycleOwnerActivity.
 */
fun loa(): ILifecycleOwnerActivity = LifecycleOwnerActivity()

/**
 * Keeps the two references in private vars and exposes them read-only through the interface.
 */
class LifecycleOwnerActivity : ILifecycleOwnerActivity {

    private var loaContext: Context? = null
    override val mLoaContext: Context?
        get() = loaContext

    private var loaLifecycleOwner: LifecycleOwner? = null
    override val mLoaLifecycleOwner: LifecycleOwner?
        get() = loaLifecycleOwner

    override fun <Host : LifecycleOwner> Host.initLifecycleOwnerActivity() {
        // For a Fragment, requireContext throws if the fragment is not attached, so the call must
        // come after attachment; any other owner type is rejected.
        loaContext = when (this) {
            is ComponentActivity -> this
            is Fragment -> this.requireContext()
            else -> throw IllegalArgumentException("ILifecycleOwnerActivity only support `ComponentActivity` and `Fragment`.")
        }
        loaLifecycleOwner = this
        // The observer clears both fields on destroy, so the host is not referenced past its
        // lifetime.
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                loaContext = null
                loaLifecycleOwner = null
            }
        })
    }
}
