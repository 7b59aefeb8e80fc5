/*
 * Defines a loading dialog that holds only a progress spinner, plus extensions that send show and
 * dismiss calls through SafeDialogHandle instead of calling them directly.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.utils.SafeDialogHandle

fun LoadingDialog.safeShowDialog() {
    SafeDialogHandle.safeShowDialog(this)
}

fun LoadingDialog.safeDismissDialog() {
    SafeDialogHandle.safeDismissDialog(this)
}

/**
 * A spinner over a dimmed screen while a request runs.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.dimLoadingdialog) {
    init {
        setContentView(ProgressBar(context))
    }
}
