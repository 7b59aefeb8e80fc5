/*
 * View helpers for setting visibility and for wiring one click listener to several views.
 */
package com.ixnevia.boss.ui.ext

import android.app.Dialog
import android.view.View

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 给每个非空 view 设置同一个点击监听
 */
fun bindViewClick(listener: View.OnClickListener, vararg views: View?) {
    // Null entries are skipped, so optional views can be passed as they are.
    views.forEach { it?.setOnClickListener(listener) }
}

/**
 * Dialog 自身作为监听。接收者限定为 Dialog：同时是 View 的监听者（如 NumberAddReduceView）里
 * bindViewClick(this, …) 才会走上面的函数，而不是把自己也绑上
 */
@JvmName("bindViewClickDialog")
fun <T> T.bindViewClick(vararg views: View?) where T : Dialog, T : View.OnClickListener =
    bindViewClick(this, *views)
