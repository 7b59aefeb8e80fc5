/*
 * Each test registers a new user, logs in and opens the user center from the Mine header via
 * center. The tests cover changing the avatar and nickname and seeing them on the Mine tab, and
 * which screen each row opens. They also cover how the real-name row's text follows that screen's
 * result, logout with its confirm dialog, and account deletion. Results between screens are passed
 * by hand with receiveResult, since started activities are only recorded, not run.
 */
package com.ixnevia.boss.mine

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.activity.login.ForgetPasswordActivity
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressActivity
import com.ixnevia.boss.ui.activity.user.RealNameAuthActivity
import com.ixnevia.boss.ui.activity.user.SettingMoneyPasswrodActivity
import com.ixnevia.boss.ui.activity.user.UserCenterActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.wallet.Screens
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user center, opened from the Mine tab's header. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    private fun center(phone: String): Pair<MainActivity, UserCenterActivity> {
        Mine.newUser(phone)
        TestEnv.login(phone)
        val main = Mine.main()
        main.mine().vb.ivBgMine.performClick()
        return main to Screens.next()
    }

    /**
     * Returns the class name of the next started activity, consuming it, or null when none was
     * started.
     */
    private fun next(): String? {
        TestEnv.waitUntil { true }
        return shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.component?.className
    }

    @Test
    fun changesTheAvatarAndTheNameAndTheMineTabShowsThem() {
        val phone = "16611000003"
        val (main, c) = center(phone)
        c.vb.rlHead.performClick()
        val picked = Mine.pickImage("head.png")
        // The avatar is uploaded and saved on the server asynchronously after the pick.
        TestEnv.waitUntil { Mine.user(phone).getString("avatar").isNotEmpty() }
        val url = Mine.user(phone).getString("avatar")
        assertTrue(url.startsWith(TestEnv.server.url() + "files/avatar/"))
        // The stored URL serves exactly the bytes of the picked PNG.
        assertArrayEquals(picked.readBytes(), URL(url).readBytes())
        TestEnv.waitUntil { UserCache.getUserInfoBean().avatar == url }

        c.vb.rlNickName.performClick()
        Mine.input("小张")
        TestEnv.waitUntil { c.vb.tvNickName.text.toString() == "小张" }
        assertEquals("小张", Mine.user(phone).getString("nickName"))
        assertEquals(Activity.RESULT_OK, shadowOf(c).resultCode)
        // Delivers the center's OK result to MainActivity by hand, with the center's own intent as
        // the request.
        shadowOf(main).receiveResult(c.intent, Activity.RESULT_OK, null)
        TestEnv.waitUntil { main.mine().vb.tvNickName.text.toString() == "小张" }
    }

    @Test
    fun rowsOpenTheirScreensTheRealNameRowFollowsItsResultAndLogoutAsksFirst() {
        val (_, c) = center("16611000004")
        // The phone is masked in its middle four digits: 16611000004 shows as 166****0004.
        assertEquals("166****0004", c.vb.tvPhone.text.toString())
        assertEquals("未认证", c.vb.tvRealName.text.toString())
        val rows = listOf(c.vb.rlAddress, c.vb.rlUpdatePassword, c.vb.rlUpdatePayPassword, c.vb.rlRealName).map {
            it.performClick()
            TestEnv.waitUntil { true }
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        }
        assertEquals(listOf(ReceivingAddressActivity::class, ForgetPasswordActivity::class, SettingMoneyPasswrodActivity::class,
            RealNameAuthActivity::class).map { it.java.name }, rows.map { it.component!!.className })
        // the real-name screen saves the user it got back before it returns
        UserCache.saveUserInfoBean(UserCache.getUserInfoBean().copy(authStatus = 1))
        // With authStatus 1 in the cache, an OK result from the real-name screen turns the row's
        // text to 修改银行卡号.
        shadowOf(c).receiveResult(rows.last(), Activity.RESULT_OK, null)
        assertEquals("修改银行卡号", c.vb.textRealName.text.toString())

        c.vb.buttonLogout.performClick()
        assertEquals("确定退出登录吗？", Mine.message())
        // Cancelling keeps the login and starts nothing.
        Mine.tap(R.id.tv_negative_button)
        assertTrue(UserCache.isLogin())
        assertNull(next())
        c.vb.buttonLogout.performClick()
        Mine.tap(R.id.tv_positive_button)
        assertFalse(UserCache.isLogin())
        assertEquals(LoginActivity::class.java.name, next())
        // nothing of the user who left stays behind
        assertEquals("", UserCache.getUserInfoBean().phone)
    }

    @Test
    fun deletingTheAccountAsksFirstThenRemovesItAndGoesToLogin() {
        val (_, c) = center("16611000005")
        c.vb.buttonCancellation.performClick()
        assertEquals("确定注销账号吗？", Mine.message())
        Mine.tap(R.id.tv_positive_button)
        // Reads the server's state while holding its monitor; the wait ends once the phone has no
        // user.
        TestEnv.waitUntil { TestEnv.server.state().let { st -> synchronized(st) { st.userByPhone("16611000005") } } == null }
        // peek waits for the login screen's start without consuming it, leaving it for next().
        TestEnv.waitUntil { shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, next())
        assertFalse(UserCache.isLogin())
    }
}
