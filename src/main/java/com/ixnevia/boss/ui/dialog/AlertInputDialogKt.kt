/*
 * Null-safe shortcuts that build an AlertInputDialog, apply the caller's settings block and show
 * it. A null receiver, or a fragment with no activity, shows nothing and returns null.
 */
@file:JvmName("AlertInputDialogKt")

package com.ixnevia.boss.ui.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

fun Activity?.showAlertInputDialog(settings: AlertInputDialog.() -> Unit) = this?.run {
    AlertInputDialog(this).apply { settings(this) }.show()
}

fun Context?.showAlertInputDialog(settings: AlertInputDialog.() -> Unit) = this?.run {
    AlertInputDialog(this).apply { settings(this) }.show()
}

fun Fragment?.showAlertInputDialog(settings: AlertInputDialog.() -> Unit) = this?.activity?.run {
    AlertInputDialog(this).apply { settings(this) }.show()
}
