/*
 * Gives an activity or fragment one reusable start-for-result launcher. initManageStartActivity
 * must be called on the host during setup, because that is where the launcher is registered and
 * the context is captured. Each launch stores its callback and its RESULT_OK filter, overwriting
 * the previous ones, so only the latest launch's callback receives a result. When the host is
 * destroyed, the context, callback and filter are cleared.
 */
package com.ixnevia.boss.ui.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ManageStartActivity : IManageStartActivity {

    private var msaContext: Context? = null
    override val mContext: Context?
        get() = msaContext
    private var mStartActivityForResultLauncher: ActivityResultLauncher<Intent>? = null
    private var mActivityForResult: ((result: ActivityResult) -> Unit)? = null
    /**
     * null means no launch has happened yet or the host was destroyed; both cases take the
     * unfiltered branch.
     */
    private var mIsNeedResultOk: Boolean? = null

    private val activityResultCallback = ActivityResultCallback<ActivityResult> { result ->
        handleActivityResult(result)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // Example: with isNeedResultOk true, a RESULT_CANCELED result is dropped; with false,
        // every result reaches the callback.
        if (mIsNeedResultOk == true) {
            if (result.resultCode == Activity.RESULT_OK) {
                mActivityForResult?.invoke(result)
            }
        } else {
            mActivityForResult?.invoke(result)
        }
    }

    /**
     * Any host that is not a ComponentActivity or a Fragment throws IllegalArgumentException.
     */
    override fun <Host : LifecycleOwner> Host.initManageStartActivity() {
        when (this) {
            is ComponentActivity -> {
                msaContext = this
                mStartActivityForResultLauncher = this.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(), activityResultCallback
                )
            }
            is Fragment -> {
                // requireContext throws if the fragment is not attached yet.
                msaContext = this.requireContext()
                mStartActivityForResultLauncher = this.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(), activityResultCallback
                )
            }
            else -> {
                throw IllegalArgumentException("IManageStartActivity only support `ComponentActivity` and `Fragment`.")
            }
        }
        this.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                msaContext = null
                mActivityForResult = null
                mIsNeedResultOk = null
            }
        })
    }

    override fun launchStartActivityForResult(
        clazz: Class<*>,
        isNeedResultOk: Boolean,
        bundle: (Bundle.() -> Unit)?,
        callback: ((result: ActivityResult) -> Unit)?
    ) {
        launchStartActivityForResult(
            Intent(msaContext, clazz).also {
                if (bundle != null) {
                    // The lambda fills a fresh Bundle, which is then merged into the Intent's
                    // extras.
                    it.putExtras(Bundle().apply(bundle))
                }
            },
            isNeedResultOk,
            callback
        )
    }

    override fun launchStartActivityForResult(
        intent: Intent,
        isNeedResultOk: Boolean,
        callback: ((result: ActivityResult) -> Unit)?
    ) {
        // The callback is stored even when the launcher is null before initialization, in which
        // case the launch below does nothing.
        mActivityForResult = callback
        mIsNeedResultOk = isNeedResultOk
        mStartActivityForResultLauncher?.launch(intent)
    }


}
