/*
 * Walks the register and forgot-password screens reached from the login screen. Each gets its SMS
 * code from the test server's log through requestCode. A wrong code must keep the screen open and
 * show the server's message, while the right code finishes it. The login screen then either
 * receives the register result or is used with the new password. Both tests end in
 * assertLoggedInToMain, and each uses its own phone so accounts on the shared server do not
 * collide.
 */
package com.ixnevia.boss.account

import android.app.Activity
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.ui.activity.login.ForgetPasswordActivity
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.activity.login.RegisterActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.widget.TimeButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Register and reset the password, each with an SMS code from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeTest {

    @Before
    fun loggedOut() {
        // Unlike LoginTest, this hook leaves remembered keys alone. It only makes sure no token
        // survives from an earlier test.
        TestEnv.start()
        UserCache.logout()
    }

    /**
     * The agreement is ticked on every login screen built here, so login clicks are never stopped
     * by the agreement prompt.
     */
    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        .apply { vb.cbServiceClause.isChecked = true }

    /** Asks for a code: the button counts down, and the stand-in SMS gateway has the code. */
    private fun requestCode(button: TimeButton, phone: String): String {
        button.performClick()
        // The button disables itself only once the countdown starts, so waiting for that shows the
        // send request was answered. Its text must be digits followed by s.
        TestEnv.waitUntil { !button.isEnabled }
        assertTrue(button.text.matches(Regex("\\d+s")))
        // Reads the code the server recorded for this phone, as a user would read it from the SMS.
        return TestEnv.server.lastSmsCode(phone)
    }

    private fun assertLoggedInToMain(login: LoginActivity) {
        // peek leaves the intent in place for the next line to take and check.
        TestEnv.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(UserCache.isLogin())
    }

    @Test
    fun registerWithCode_wrongCodeShowsServerMessage_thenBackOnLoginFilledAndLoggedIn() {
        val phone = "13912340001"
        val login = loginScreen()
        // The title's right text opens registration. Its intent is kept so the result can be
        // handed back against it later.
        login.vb.titleView.getRightTextView().performClick()
        val toRegister = shadowOf(login).nextStartedActivity
        val register = Robolectric.buildActivity(RegisterActivity::class.java, toRegister).setup().get()
        // The code button stays disabled until a phone is typed.
        assertFalse(register.vb.tbVcode.isEnabled)
        register.vb.etPhone.setText(phone)
        val code = requestCode(register.vb.tbVcode, phone)

        register.vb.etPasswrod.setText("abc123")
        // Builds a wrong code of the same width. For example, "0420" becomes 421 and then "0421",
        // and "9999" wraps to "0000".
        register.vb.etVcode.setText(String.format("%04d", (code.toInt() + 1) % 10000))
        register.vb.buttonRegister.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("验证码错误") }
        assertFalse(register.isFinishing)

        register.vb.etVcode.setText(code)
        register.vb.buttonRegister.performClick()
        // The screen finishing means the server accepted the code.
        TestEnv.waitUntil { register.isFinishing }
        assertTrue(ShadowToast.showedToast("注册成功"))
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)

        // Delivers the register result as the framework would. From it, the login screen fills in
        // the phone and password and logs in by itself.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).resultIntent)
        assertEquals(phone, login.vb.etPhone.text.toString())
        assertEquals("abc123", login.vb.etPasswrod.text.toString())
        assertLoggedInToMain(login)
    }

    @Test
    fun resetPasswordWithCode_thenLogInWithTheNewOne() {
        val phone = "13912340002"
        runBlocking {
            // The account is created directly through the API with the old password, so only the
            // reset flow runs through the screens.
            LOGIN_API_SERVICE.smsSend(phone, "reg")
            LOGIN_API_SERVICE.register(phone, MD5Util.md5("old123"), TestEnv.server.lastSmsCode(phone), "")
        }
        val login = loginScreen()
        login.vb.tvForgetPassword.performClick()
        val reset = Robolectric.buildActivity(ForgetPasswordActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        reset.vb.etPhone.setText(phone)
        val code = requestCode(reset.vb.tbVcode, phone)
        reset.vb.etPasswrod.setText("new456")
        reset.vb.etVcode.setText(code)
        reset.vb.buttonConfirm.performClick()
        TestEnv.waitUntil { reset.isFinishing }
        assertTrue(ShadowToast.showedToast("找回成功"))

        // The same login screen is still alive, and it must accept the new password.
        login.vb.etPhone.setText(phone)
        login.vb.etPasswrod.setText("new456")
        login.vb.bottomLogin.performClick()
        assertLoggedInToMain(login)
    }
}
