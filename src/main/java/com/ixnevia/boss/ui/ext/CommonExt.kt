/*
 * Small helpers for formatting dates, turning a Boolean into an Int, converting any object to a
 * JSONObject, and starting an activity by type. The conversion serialises the object to a JSON
 * string with fastjson and parses that string back.
 */
package com.ixnevia.boss.ui.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.ui.utils.DEFAULT_PATTERN
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat is created on each call with the default locale, so no formatter is
 * shared between threads.
 */
fun Date.format(pattern: String = DEFAULT_PATTERN): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** true 为 1，false 为 0 */
val Boolean.toInt: Int
    get() = if (this) 1 else 0

/**
 * The JvmName avoids a JVM signature clash with the toInt property's getter, which would also
 * compile to getToInt.
 */
@JvmName("getToIntExt")
fun Boolean.getToInt(): Int = toInt

/**
 * 转为不含 null 字段的 JSONObject（如用作 @FieldMap）
 */
fun Any.objectClearNull(): JSONObject = JSON.parseObject(JSON.toJSONString(this))

/**
 * The Intent targets A's class, and block runs on it before startActivity, for example to put
 * extras.
 */
inline fun <reified A : Activity> Context.startActivityExt(block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, A::class.java).apply(block))
