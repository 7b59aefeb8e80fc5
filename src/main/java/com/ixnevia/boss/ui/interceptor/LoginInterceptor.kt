/*
 * DRouter interceptor that holds back routes whose URI path has a "needLogin" segment while no
 * user is logged in. It shows a toast and opens the login route for a result, then continues or
 * interrupts when that result returns. Every other route continues at once.
 */
package com.ixnevia.boss.ui.interceptor

import com.didi.drouter.router.IRouterInterceptor
import com.didi.drouter.router.Request
import com.ixnevia.boss.router.startRouterResult
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.Logger

class LoginInterceptor : IRouterInterceptor {
    override fun handle(request: Request) {
        request.run {
            if (uri.pathSegments.contains("needLogin") && !UserCache.isLogin()) {
                toastMessageLong("请先登录...")
                // The callback ignores its arguments; routing continues only if the user is now
                // logged in.
                context.startRouterResult("tqy://local/login", callback = { _, _ ->
                    if (UserCache.isLogin()) {
                        interceptor.onContinue()
                    } else {
                        interceptor.onInterrupt()
                    }
                })
            } else {
                interceptor.onContinue()
            }
        }
        // Runs on every call, even before any login result has come back.
        Logger.e("LoginInterceptor")
    }
}
