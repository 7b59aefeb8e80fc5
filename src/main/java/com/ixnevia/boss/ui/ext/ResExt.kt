/*
 * Resource lookups that use the application context held by AppCore, so they work without a
 * caller's context and resolve against the application's resources.
 */
package com.ixnevia.boss.ui.ext

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixnevia.boss.ui.AppCore

/**
 * 颜色资源id转颜色值
 */
fun toColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppCore.app, id)

/**
 * The JvmName keeps this from clashing with toColor(Int) above, which has the same JVM signature.
 */
@JvmName("toColorExt")
fun Int.toColor(): Int = toColor(this)

/**
 * dp转px（四舍五入）
 */
fun getDp(dp: Int): Int = (dp * AppCore.app.resources.displayMetrics.density + 0.5f).toInt()

/**
 * This has the same JVM-name clash as toColorExt. For example, at density 2.75, 10.getDp()
 * computes 27.5 + 0.5 = 28.0 and truncates it to 28.
 */
@JvmName("getDpExt")
fun Int.getDp(): Int = getDp(this)

/** dp转px */
val Int.dp: Int
    /**
     * The getter would compile to getDp(int) and clash with both functions above, hence its
     * JvmName.
     */
    @JvmName("dpExt") get() = getDp(this)

/**
 * 字符串资源，有参数时按格式化处理
 */
fun getString(@StringRes id: Int, vararg args: Any?): String =
    if (args.isEmpty()) AppCore.app.getString(id) else AppCore.app.getString(id, *args)

/**
 * The nullable result from ContextCompat is passed through unchanged.
 */
fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(AppCore.app, id)
