/*
 * Guards Dialog show and dismiss against a finished or destroyed host Activity. Both also skip a
 * null dialog, and show and dismiss skip a dialog already in the wanted state.
 */
package com.ixnevia.boss.ui.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/**
 * 所属 Activity 已结束时不再 show/dismiss，避免 BadTokenException 与窗口未附加异常
 */
object SafeDialogHandle {

    fun safeShowDialog(dialog: Dialog?) {
        if (dialog == null || dialog.isShowing || !isAlive(dialog.context)) return
        dialog.show()
    }

    fun safeDismissDialog(dialog: Dialog?) {
        if (dialog == null || !dialog.isShowing || !isAlive(dialog.context)) return
        dialog.dismiss()
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears. A context with no Activity
     * underneath counts as alive.
     */
    private fun isAlive(context: Context): Boolean {
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        return c !is Activity || !(c.isFinishing || c.isDestroyed)
    }
}
