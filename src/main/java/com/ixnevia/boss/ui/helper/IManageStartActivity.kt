/*
 * Declares activity-result launching for a host: after initManageStartActivity, either overload
 * starts an activity and passes its ActivityResult to the callback.
 */
package com.ixnevia.boss.ui.helper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner

/**
 * Activity-result launching for a host; ManageStartActivity is the implementation, msa() makes one.
 */
interface IManageStartActivity {

    val mContext: Context?

    fun <Host : LifecycleOwner> Host.initManageStartActivity()

    /**
     * Launches by class with an optional block that fills a Bundle; isNeedResultOk defaults to
     * true and callback to null.
     */
    fun launchStartActivityForResult(
        clazz: Class<*>,
        isNeedResultOk: Boolean = true,
        bundle: (Bundle.() -> Unit)? = null,
        callback: ((result: ActivityResult) -> Unit)? = null
    )

    /**
     * Launches with a prepared Intent instead of a class, so this overload has no bundle block.
     */
    fun launchStartActivityForResult(
        intent: Intent,
        isNeedResultOk: Boolean = true,
        callback: ((result: ActivityResult) -> Unit)? = null
    )
}
