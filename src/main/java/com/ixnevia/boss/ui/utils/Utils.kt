/*
 * Helpers for hiding the soft keyboard, and for drawing under a transparent status bar with a
 * chosen icon colour.
 */
package com.ixnevia.boss.ui.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 软键盘与状态栏工具
 */
object Utils {

    fun hideSoftInput(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a view with a window token is
        // always passed on.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 内容延伸到状态栏下（导航栏不变），状态栏透明
     */
    @Suppress("DEPRECATION")
    fun invasionStatusBar(activity: Activity) {
        val window = activity.window
        // This flag is needed for statusBarColor to take effect; OR-ing keeps the flags already
        // set on the decor view.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * @param dark true 深色状态栏字体，false 浅色
     */
    fun setDefaultStatusBarFont(activity: Activity, dark: Boolean) {
        val window = activity.window
        // Light-bar appearance means dark icons and text, so dark = true gives dark status bar
        // text.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }
}
