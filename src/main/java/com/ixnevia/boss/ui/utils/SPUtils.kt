/*
 * Stores settings in one private SharedPreferences file named after the package. The file is
 * opened lazily on first use and reads AppCore.app at that point.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context
import android.content.SharedPreferences
import com.ixnevia.boss.ui.AppCore

/**
 * 默认 SharedPreferences 存取，需在 AppCore.init 之后使用
 */
object SPUtils {
    private val sp: SharedPreferences by lazy {
        AppCore.app.getSharedPreferences(AppCore.app.packageName, Context.MODE_PRIVATE)
    }

    /** Boolean、Int 按类型保存，其他存 toString() */
    fun put(key: String, value: Any) {
        // apply() writes to disk asynchronously. A Long such as 5L is stored as the string "5" and
        // can only be read back with getString.
        sp.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun remove(key: String) = sp.edit().remove(key).apply()
}
