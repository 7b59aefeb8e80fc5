/*
 * Drives the Mine tab's withdrawal entry (a tap on tvSbdMonthEstm) under Robolectric and checks
 * the gate in front of WithdrawalActivity. A user who has both settings gets WithdrawalActivity
 * with busiType 4. A new user is first asked for the pay password. Once that password is set on
 * the server and the tab's refresh puts it in UserCache, the user is asked for real-name
 * authentication. At either step, declining or coming back with RESULT_CANCELED leaves no dialog
 * and starts no further screen.
 */
package com.ixnevia.boss.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.activity.user.RealNameAuthActivity
import com.ixnevia.boss.ui.activity.user.SettingMoneyPasswrodActivity
import com.ixnevia.boss.ui.activity.user.WithdrawalActivity
import com.ixnevia.boss.ui.cache.UserCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** checkPayPasswordAndRealNameAuth, which the withdrawal from the Mine tab's 可提现积分 rests on. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalCheckTest {
    /**
     * nextStartedActivity pops the intent it returns, so successive calls walk through the started
     * screens in order, and null means nothing more was started.
     */
    private fun next(): Intent? {
        TestEnv.waitUntil { true }
        return shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
    }

    @Test
    fun withPayPasswordAndRealNameTheWithdrawalOpens() {
        TestEnv.login()
        Mine.main().mine().vb.tvSbdMonthEstm.performClick()
        // peekNextStartedActivity leaves the intent queued, so this wait does not consume it and
        // next() below still returns it.
        TestEnv.waitUntil { shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null }
        val withdrawal = next()!!
        assertEquals(WithdrawalActivity::class.java.name, withdrawal.component!!.className)
        assertEquals(4, withdrawal.getIntExtra("busiType", 0))
    }

    @Test
    fun asksForThePayPasswordThenRealNameAndStopsWhenEitherIsLeftUnset() {
        val phone = "16611000002"
        Mine.newUser(phone)
        TestEnv.login(phone)
        val main = Mine.main()
        fun withdraw(): String {
            main.mine().vb.tvSbdMonthEstm.performClick()
            TestEnv.waitUntil { Mine.dialog().isShowing }
            return Mine.message()
        }
        // Together the two checks mean the tap ended the flow: the dialog is closed and it started
        // no screen.
        fun stopped() {
            assertFalse(Mine.dialog().isShowing)
            assertNull(next())
        }

        assertEquals("请先设置资金密码", withdraw())
        Mine.tap(R.id.tv_negative_button)
        stopped()
        // goes to set it, comes back without
        assertEquals("请先设置资金密码", withdraw())
        Mine.tap(R.id.tv_positive_button)
        val setting = next()!!
        assertEquals(SettingMoneyPasswrodActivity::class.java.name, setting.component!!.className)
        // Handing back RESULT_CANCELED is the return from the setting screen with no password set,
        // and the gate must then open nothing else.
        shadowOf(main).receiveResult(setting, Activity.RESULT_CANCELED, null)
        stopped()

        // set meanwhile (the Mine tab's refresh brings it into the cache): real-name is asked next
        runBlocking {
            LOGIN_API_SERVICE.smsSend(phone, "stPyPwd").toData()
            // The code comes from what the test server recorded for the smsSend just above, so the
            // two calls must run in this order.
            LOGIN_API_SERVICE.updatePayPwd(phone, MD5Util.md5("666666"), TestEnv.server.lastSmsCode(phone)).toData()
        }
        main.mine().changeUserData()
        // The next withdraw() reads setPayPassword from UserCache, so the test waits until the
        // refresh has stored 1 there, or it would be asked for the pay password again.
        TestEnv.waitUntil { UserCache.getUserInfoBean().setPayPassword == 1 }
        assertEquals("请先实名认证", withdraw())
        Mine.tap(R.id.tv_positive_button)
        val auth = next()!!
        assertEquals(RealNameAuthActivity::class.java.name, auth.component!!.className)
        shadowOf(main).receiveResult(auth, Activity.RESULT_CANCELED, null)
        stopped()
    }
}
