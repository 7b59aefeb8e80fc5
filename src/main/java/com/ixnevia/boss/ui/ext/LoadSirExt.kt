/*
 * Shortcuts that switch a LoadSir LoadService to the app's loading page or empty page.
 */
package com.ixnevia.boss.ui.ext

import com.ixnevia.boss.ui.helper.loadsir.EmptyCallback
import com.ixnevia.boss.ui.helper.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadService

fun LoadService<*>.showLoadingCallback() = showCallback(LoadingCallback::class.java)

/**
 * This needs its own JVM name because the extension above compiles to a static method with the
 * same name and parameter.
 */
@JvmName("showLoadingCallbackOf")
fun showLoadingCallback(loadService: LoadService<*>) = loadService.showLoadingCallback()

fun LoadService<*>.showEmptyCallback() = showCallback(EmptyCallback::class.java)

/**
 * 仅在内容（成功页）还未显示时显示加载页；currentCallback 为 null 即正在显示内容，刷新时不遮挡
 */
fun LoadService<*>.showLoadingBeforeSuccessCallback() {
    if (currentCallback != null) showLoadingCallback()
}
