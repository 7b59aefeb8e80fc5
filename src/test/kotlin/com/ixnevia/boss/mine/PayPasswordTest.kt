/*
 * Registers and logs in a user, then walks from the Mine header through the user center to the
 * pay-password screen and requests an SMS code. A wrong code is refused with the screen kept open.
 * The right one saves the password on the server and in UserCache.
 */
package com.ixnevia.boss.mine

import android.app.Activity
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.activity.user.SettingMoneyPasswrodActivity
import com.ixnevia.boss.ui.activity.user.UserCenterActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.wallet.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The pay password, set with an SMS code from the user center. */
@RunWith(RobolectricTestRunner::class)
class PayPasswordTest {
    @Test
    fun setsThePayPasswordWithTheSmsCode() {
        val phone = "16611000007"
        Mine.newUser(phone)
        TestEnv.login(phone)
        Mine.main().mine().vb.ivBgMine.performClick()
        Screens.next<UserCenterActivity>().vb.rlUpdatePayPassword.performClick()
        val a = Screens.next<SettingMoneyPasswrodActivity>()
        assertEquals(phone, a.vb.etPhone.text.toString())
        a.vb.tbVcode.performClick()
        // Registration already sent this phone a code; waiting for the stPyPwd entry makes
        // lastSmsCode return the pay-password code.
        TestEnv.waitUntil { TestEnv.server.state().smsCodes[phone]?.get(1) == "stPyPwd" }
        val code = TestEnv.server.lastSmsCode(phone)
        a.vb.etPasswrod.setText("888888")
        // Any code that differs from the real one: 2222 when the real code is 1111, else 1111.
        a.vb.etVcode.setText(if (code == "1111") "2222" else "1111")
        a.vb.buttonConfirm.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("验证码错误") }
        assertFalse(a.isFinishing)
        a.vb.etVcode.setText(code)
        a.vb.buttonConfirm.performClick()
        TestEnv.waitUntil { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals(MD5Util.md5("888888"), Mine.user(phone).getString("payPassword"))
        assertEquals(1, UserCache.getUserInfoBean().setPayPassword)
    }
}
