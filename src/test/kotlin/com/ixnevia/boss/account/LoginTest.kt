/*
 * Drives the login screen against the test server. Each test starts logged out, builds
 * LoginActivity through Robolectric, types into its view-binding fields and clicks. It then pumps
 * the main looper with TestEnv.waitUntil until a toast, a started activity or a finishing flag
 * shows the server's answer. The login result lives outside the activity, in UserCache and SPUtils
 * preferences, and these outlive a single test, so the @Before hook resets them before every test.
 */
package com.ixnevia.boss.account

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.commom.WebViewActivity
import com.ixnevia.boss.ui.activity.commom.SplashActivity
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun loggedOut() {
        // start() comes first so App.init() has run and the app points at the server before
        // UserCache and SPUtils are touched.
        TestEnv.start()
        // Drops any token an earlier test saved, so no test begins logged in.
        UserCache.logout()
        // These keys hold what a remembered login leaves behind. Removing them keeps each test's
        // first login screen from arriving pre-filled or pre-agreed.
        listOf("key_phone", "key_password", "service_clause").forEach(SPUtils::remove)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners are
     * ready when it is returned.
     */
    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Fills both fields and presses the button in one step. It leaves the agreement checkbox
     * alone, so callers tick it themselves.
     */
    private fun LoginActivity.logIn(phone: String, password: String) {
        vb.etPhone.setText(phone)
        vb.etPasswrod.setText(password)
        vb.bottomLogin.performClick()
    }

    @Test
    fun buttonNeeds11DigitPhonePasswordAndAgreement_wrongPasswordShowsServerMessage_weChatUnavailable() {
        val login = loginScreen()
        // the button does nothing until the phone has 11 digits and a password is typed
        val agreementFirst = "请先同意隐私政策和用户协议"
        // A ten-digit phone, then an empty password. Neither may raise the agreement prompt, which
        // shows the button ignored both before it reached its agreement check.
        login.logIn("1380000000", "654321")
        login.logIn("13800000000", "")
        assertFalse(ShadowToast.showedToast(agreementFirst))
        // then it asks for the agreement first
        login.logIn("13800000000", "654321")
        assertTrue(ShadowToast.showedToast(agreementFirst))
        login.vb.cbServiceClause.isChecked = true
        login.vb.bottomLogin.performClick()
        // The wrong-password answer arrives off the main thread, so the looper is pumped until the
        // server's message shows as a toast. No token may be saved.
        TestEnv.waitUntil { ShadowToast.showedToast("密码错误") }
        assertFalse(UserCache.isLogin())

        // the Umeng stand-in answers that WeChat is not available: the screen stays, nobody is logged in
        login.vb.ivWxLogin.performClick()
        // The WeChat click posts its outcome to the main looper. Idling lets that run before
        // checking that nothing finished, logged in or started.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        assertFalse(UserCache.isLogin())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun successOpensMain_nextStartSkipsLogin_rememberPasswordFillsThenForgets() {
        val login = loginScreen()
        login.vb.cbServiceClause.isChecked = true
        // Remember-password is ticked, so this login should store the phone and password for later
        // screens.
        login.vb.cbRememberPassword.isChecked = true
        login.logIn("13800000000", "123456")
        // peek leaves the intent in place, so the next line's nextStartedActivity still reads it.
        TestEnv.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(UserCache.isLogin())
        assertEquals("13800000000", UserCache.getUserInfoBean().phone)

        // With a token now in UserCache, the splash screen must go straight to MainActivity rather
        // than to login.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestEnv.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // A fresh login screen reads back what the remembered login stored: the phone, the
        // password and both checkboxes.
        val again = loginScreen()
        assertEquals("13800000000", again.vb.etPhone.text.toString())
        assertEquals("123456", again.vb.etPasswrod.text.toString())
        assertTrue(again.vb.cbRememberPassword.isChecked)
        assertTrue(again.vb.cbServiceClause.isChecked)
        // Unticking remember-password and logging in again must forget the password but keep the
        // phone, as the third screen checks.
        again.vb.cbRememberPassword.isChecked = false
        again.vb.bottomLogin.performClick()
        TestEnv.waitUntil { shadowOf(again).peekNextStartedActivity() != null }

        val third = loginScreen()
        assertEquals("13800000000", third.vb.etPhone.text.toString())
        assertEquals("", third.vb.etPasswrod.text.toString())
        assertFalse(third.vb.cbRememberPassword.isChecked)
    }

    @Test
    fun policyLinkStillOpensAfterAGarbageCollection() {
        val login = loginScreen()
        // a full collection: it clears what only a weak reference holds
        val probe = WeakReference(Any())
        while (probe.get() != null) System.gc()
        val text = login.vb.tvServiceClause.text as Spanned
        // Fires the first ClickableSpan in the clause text, as a tap on it would.
        text.getSpans(0, text.length, ClickableSpan::class.java)[0].onClick(login.vb.tvServiceClause)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The started page must carry the privacy policy address in its url extra.
        assertEquals("https://www.shop-portal.example/privacy_policy.html", page.getStringExtra("url"))
    }
}
