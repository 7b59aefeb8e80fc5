/*
 * Wraps android.util.Log and drops every call while isDebug is false, which is the default.
 */
package com.ixnevia.boss.ui.utils

import android.util.Log

/**
 * 日志，仅 isDebug 时输出
 */
object Logger {
    private const val TAG = "Logger"

    var isDebug = false

    /** Throwable 连同堆栈输出，其他对象输出 toString() */
    fun e(msg: Any?) {
        if (!isDebug) return
        if (msg is Throwable) Log.e(TAG, msg.message, msg) else Log.e(TAG, msg.toString())
    }

    /**
     * A null msg is logged as the text "null".
     */
    fun e(tag: String, msg: String?) {
        if (isDebug) Log.e(tag, msg.toString())
    }
}
