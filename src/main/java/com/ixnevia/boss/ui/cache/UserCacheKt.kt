/*
 * Runs the block only when a token is stored. Otherwise it shows a long toast asking the user to
 * log in and, if the context is non-null, routes to the login page.
 */
@file:JvmName("UserCacheKt")

package com.ixnevia.boss.ui.cache

import android.content.Context
import com.ixnevia.boss.router.startRouter
import com.ixnevia.boss.ui.ext.toastMessageLong

fun Context?.checkLogin(loginBlock: () -> Unit) {
    if (UserCache.isLogin()) {
        loginBlock()
    } else {
        "请先登录".toastMessageLong()
        this?.startRouter("tqy://local/login")
    }
}
