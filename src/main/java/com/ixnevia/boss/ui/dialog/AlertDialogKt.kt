/*
 * Builds an AlertDialog, applies the caller's settings block, shows it and returns it. When the
 * receiver is null, or the fragment has no activity, it shows nothing and returns null. The
 * settings run before show, so onCreate sees them.
 */
@file:JvmName("AlertDialogKt")

package com.ixnevia.boss.ui.dialog

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

fun Activity?.showAlertDialog(settings: AlertDialog.() -> Unit): AlertDialog? {
    return this?.let {
        AlertDialog(it)
            .apply(settings)
            .apply {
                show()
            }
    }
}

fun Context?.showAlertDialog(settings: AlertDialog.() -> Unit): AlertDialog? {
    return this?.let {
        AlertDialog(it)
            .apply(settings)
            .apply {
                show()
            }
    }
}

/**
 * The fragment overload uses its host activity as the dialog context.
 */
fun Fragment?.showAlertDialog(settings: AlertDialog.() -> Unit): AlertDialog? {
    return this?.activity?.let {
        AlertDialog(it)
            .apply(settings)
            .apply {
                show()
            }
    }
}
