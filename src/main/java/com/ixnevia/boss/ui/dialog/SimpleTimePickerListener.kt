/*
 * Adapts the picker listener to one optional confirm callback, ignoring changes while the wheel
 * scrolls and dropping the view.
 */
package com.ixnevia.boss.ui.dialog

import android.view.View
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

internal class SimpleTimePickerListener(
    private val onTimeConfirm: ((Date) -> Unit)? = null,
) : TimePickerListener {
    override fun onTimeChanged(date: Date) {
    }

    override fun onTimeConfirm(date: Date, v: View) {
        onTimeConfirm?.invoke(date)
    }
}
