package com.ixnevia.boss.ui.dialog

import com.ixnevia.boss.ui.utils.SafeDialogHandle

/**
 * Showing goes through SafeDialogHandle instead of calling show() directly.
 */
fun LoadingDialog.safeShowDialog() {
    SafeDialogHandle.safeShowDialog(this)
}

fun LoadingDialog.safeDismissDialog() {
    SafeDialogHandle.safeDismissDialog(this)
}
