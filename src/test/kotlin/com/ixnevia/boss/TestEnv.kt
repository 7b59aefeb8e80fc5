package com.ixnevia.boss

import android.os.Looper
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.bean.ServiceConfig
import com.ixnevia.boss.bean.SpConstants
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** What the tests share: the stand-in server on loopback, the app pointed at it, a logged-in user. */
object TestEnv {
    /** One stand-in server for the whole test run, on a free loopback port. */
    val server: StubServer by lazy { StubServer.start(0) }

    /** Points the app at the stand-in server (the SP override), accepts the privacy agreement and runs App.init(). */
    fun start() {
        SPUtils.put(SpConstants.SP_KEY_SAVE_LOCA, true)
        SPUtils.put(SpConstants.SP_KEY_API, server.url())
        ServiceConfig.reset()
        SPUtils.put(SpConstants.SP_KEY_SECRET, true)
        App.init()
    }

    /** Logs in through the app's own LoginApiService and stores the token and the user as LoginActivity does. */
    fun login(phone: String = "13800000000", password: String = "123456") {
        start()
        runBlocking {
            val token = LOGIN_API_SERVICE.phoneLogin(phone, MD5Util.md5(password), "", 0, 0, 0, 0, 0, 0).data!!.accessToken
            UserCache.saveToken(token)
            UserCache.saveUserInfoBean(LOGIN_API_SERVICE.userInfo().data)
        }
    }

    /** The newest notice counts as seen, so MainActivity's notice popup stays away. */
    fun noticeSeen() {
        val notices = server.state().data.getJSONArray("notices")
        SPUtils.put("newNoticeId", notices.getJSONObject(notices.size - 1).getIntValue("id"))
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads), or fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
