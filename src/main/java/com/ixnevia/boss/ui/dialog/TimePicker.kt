/*
 * Builds a time picker popup wrapped by XPopup and returns it for the caller to show.
 */
package com.ixnevia.boss.ui.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import java.util.Date

fun Context.createTimePicker(
    builder: ((TimePickerPopupExt) -> Unit)? = null,
    onTimeConfirm: ((Date) -> Unit)? = null
): TimePickerPopupExt {
    return TimePickerPopupExt(this)
        .apply {
            builder?.invoke(this)
            // Set after the builder runs, so any listener the builder sets is replaced by this
            // one.
            setTimePickerListener(SimpleTimePickerListener(onTimeConfirm))
        }
        .run { XPopup.Builder(this@createTimePicker).asCustom(this) as TimePickerPopupExt }
}
