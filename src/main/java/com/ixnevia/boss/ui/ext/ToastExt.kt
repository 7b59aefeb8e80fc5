/*
 * Shows long toasts from anywhere, with a receiver form for chaining on a string.
 */
package com.ixnevia.boss.ui.ext

import android.widget.Toast
import com.ixnevia.boss.ui.AppCore

/**
 * 长时间Toast，使用application context；null 显示空文本
 */
fun toastMessageLong(msg: CharSequence?) {
    Toast.makeText(AppCore.app, msg, Toast.LENGTH_LONG).show()
}

/**
 * The JvmName avoids a clash with toastMessageLong(CharSequence) above.
 */
@JvmName("toastMessageLongExt")
fun CharSequence?.toastMessageLong() = toastMessageLong(this)
