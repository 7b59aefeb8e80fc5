/*
 * Calls the login service directly through the app's API layer, with no screens, against a test
 * server. Each test starts the environment and clears the user cache first. The tests cover a
 * password login whose token then opens the user-info call, and a wrong password surfacing as a
 * FirmException with the server's message. They also cover an unknown token, whose error code 17
 * starts the login screen.
 */
package com.ixnevia.boss.api

import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.globalLaunchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.cache.UserCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own network layer (ApiHelper, ConvertInterceptor, LoginApiService) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @Before
    fun setUp() {
        TestEnv.start()
        UserCache.logout()
    }

    /**
     * The password goes out MD5-hashed. The empty string and zeros fill the call's remaining
     * parameters.
     */
    private suspend fun login(password: String) =
        LOGIN_API_SERVICE.phoneLogin("13800000000", MD5Util.md5(password), "", 0, 0, 0, 0, 0, 0).toData()

    @Test
    fun loginGivesATokenThatOpensTheAccount() = runBlocking {
        UserCache.saveToken(login("123456")!!.accessToken)
        assertEquals("13800000000", LOGIN_API_SERVICE.userInfo().toData()?.phone)
    }

    @Test
    fun wrongPasswordComesBackAsTheServersMessage() {
        val e = assertThrows(FirmException::class.java) { runBlocking { login("654321") } }
        assertEquals("密码错误", e.message)
    }

    @Test
    fun unknownTokenGetsCode17AndOpensLogin() {
        UserCache.saveToken("no-such-token")
        var error: Throwable? = null
        // globalLaunchUI hands failures to the observer rather than throwing them here. So the
        // test polls the captured error instead of catching an exception.
        globalLaunchUI({ LOGIN_API_SERVICE.userInfo().toData() }, ApiObserver(error = { error = it }))
        TestEnv.waitUntil { error != null }
        // The code comes back as the string "17", not a number.
        assertEquals("17", (error as FirmException).code)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }
}
