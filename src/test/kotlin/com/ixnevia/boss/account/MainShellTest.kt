/*
 * Checks MainActivity's shell: tab switching and the fragment each tab shows, routing through a
 * changePage intent, back press, the notice popup, the update offer and the image viewer. Each
 * main-screen test logs in with TestEnv.login, then builds MainActivity. It keeps the controller
 * in main so @After can pause, stop and destroy it. AppUpdateHelper keeps its state in fields that
 * outlive a test, so @Before resets them by reflection; without that, an earlier test's update
 * check would change what the next one sees. Dialogs and server-side changes arrive
 * asynchronously, so tests wait for them with TestEnv.waitUntil.
 */
package com.ixnevia.boss.account

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.GoodsCategoryActivity
import com.ixnevia.boss.ui.dialog.AlertDialog
import com.ixnevia.boss.ui.fragment.HomeFragment
import com.ixnevia.boss.ui.fragment.MineFragment
import com.ixnevia.boss.ui.fragment.ShareFragment
import com.ixnevia.boss.ui.helper.AppUpdateHelper
import com.ixnevia.boss.ui.utils.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Holds the controller of the MainActivity a test opened, so teardown can reach it. It stays
     * null in tests that never open one.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before
    fun freshUpdateCheck() {
        // AppUpdateHelper keeps its activity and "checked" flag in statics, which outlive one test here
        for (name in listOf("activity", "isCheckUpdate")) {
            // Reflection reaches the private fields: activity is set to null and isCheckUpdate to
            // false. For a static field, Field.set ignores the object passed in.
            AppUpdateHelper::class.java.getDeclaredField(name).apply { isAccessible = true }
                .set(AppUpdateHelper, if (name == "activity") null else false)
        }
    }

    @After
    fun closeMain() {
        // The ?. chain turns this into a no-op when the test built no MainActivity.
        main?.pause()?.stop()?.destroy()
    }

    /**
     * Logs in first so MainActivity finds a token, then records the controller before setup()
     * attaches the fragments.
     */
    private fun openMain(phone: String = "13800000000", password: String = "123456"): MainActivity {
        TestEnv.login(phone, password)
        return Robolectric.buildActivity(MainActivity::class.java).also { main = it }.setup().get()
    }

    /**
     * The tab layout's first child holds the tab views. Clicking the child at index tab acts as a
     * user's tap.
     */
    private fun MainActivity.tap(tab: Int) = (vb.tabLayout.getChildAt(0) as ViewGroup).getChildAt(tab).performClick()

    /**
     * single() fails unless exactly one fragment is both added and visible. It catches both
     * stacked fragments and a blank screen.
     */
    private fun MainActivity.shown(): Fragment = supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    @Test
    fun tabsSwitch_tab1OpensPointsCategories_changePageSwitches_backGoesToLauncher() {
        val main = openMain()
        assertTrue(main.shown() is HomeFragment)
        main.tap(2)
        assertTrue(main.shown() is ShareFragment)
        // Tab 1 does not switch the page. It starts GoodsCategoryActivity with type 1, while the
        // current tab stays 2 and ShareFragment stays shown.
        main.tap(1)
        val category = shadowOf(main).nextStartedActivity
        assertEquals(GoodsCategoryActivity::class.java.name, category.component!!.className)
        assertEquals(1, category.getIntExtra("type", -1))
        assertEquals(2, main.vb.tabLayout.currentTab)
        assertTrue(main.shown() is ShareFragment)
        main.tap(3)
        assertTrue(main.shown() is MineFragment)

        // this.main is the controller field, not the local activity. newIntent delivers the intent
        // to the running activity, and "share" must select tab 2.
        this.main!!.newIntent(Intent(main, MainActivity::class.java).putExtra("changePage", "share"))
        assertEquals(2, main.vb.tabLayout.currentTab)
        assertTrue(main.shown() is ShareFragment)

        // Back does not finish the activity. It starts the launcher's home intent and leaves
        // MainActivity alive.
        main.onBackPressed()
        val home = shadowOf(main).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    @Test
    fun unreadNoticePopsUp_dontRemindMarksItReadOnTheServer() {
        val phone = "13912340003"
        // start() must run before the API calls so they reach the test server.
        TestEnv.start()
        // other tests store the notice's id to keep the popup away, and SPUtils' preferences outlive one test here
        SPUtils.remove("newNoticeId")
        runBlocking {
            // A freshly registered phone, with its code read from the server's SMS log, keeps this
            // login apart from users other tests share.
            LOGIN_API_SERVICE.smsSend(phone, "reg")
            LOGIN_API_SERVICE.register(phone, MD5Util.md5("123456"), TestEnv.server.lastSmsCode(phone), "")
        }
        openMain(phone)
        // The popup is the app's own AlertDialog class, not the platform one, so the wait filters
        // shown dialogs by that type.
        TestEnv.waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        val notice = ShadowDialog.getShownDialogs().first { it is AlertDialog }
        assertEquals("五一期间订单于5月4日起陆续发货。", notice.findViewById<TextView>(R.id.tv_message).text.toString())
        // The negative button is the don't-remind choice, and it must close the dialog at once.
        notice.findViewById<TextView>(R.id.tv_negative_button).performClick()
        assertFalse(notice.isShowing)
        // Marking the notice read is a request of its own, so the server's newNotice status is
        // polled until it reads 0 instead of being checked once.
        TestEnv.waitUntil { runBlocking { LOGIN_API_SERVICE.newNotice().data!!.status } == 0 }
    }

    @Test
    fun updateOfferedOnlyWhenTheServerVersionIsNewer() {
        openMain()
        // Opening the main screen runs the update check, which offers the server's 1.4.0 in a
        // titled dialog.
        TestEnv.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("是否升级到1.4.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        // Edits the server's live state, so later checks see the older version. The finally block
        // restores 1.4.0 because one server serves the whole run.
        val version = TestEnv.server.state().data.getJSONArray("versions").getJSONObject(0)
        try {
            // Both a lower three-part version and a four-part version must report no update.
            for (older in listOf("1.3.0", "1.2.9.1")) {
                version["version"] = older
                var hasUpdate: Boolean? = null
                // hasUpdate stays null until the callback fires, which is what the wait watches.
                AppUpdateHelper.checkUpdate(true) { hasUpdate = it }
                TestEnv.waitUntil { hasUpdate != null }
                assertFalse(older, hasUpdate!!)
            }
        } finally {
            version["version"] = "1.4.0"
        }
    }

    @Test
    fun imageShowShowsTheGivenImageAndReturnsOkOnTap() {
        // The image viewer needs no login: it takes the resource id in the imageId extra.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImageShowActivity::class.java)
            .putExtra("imageId", R.mipmap.image_vip)
        val show = Robolectric.buildActivity(ImageShowActivity::class.java, intent).setup().get()
        val image = show.findViewById<ImageView>(R.id.iv_image)
        // createdFromResId confirms the shown drawable was built from that same resource.
        assertEquals(R.mipmap.image_vip, shadowOf(image.drawable).createdFromResId)
        image.performClick()
        // Tapping the image must finish the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(show).resultCode)
        assertTrue(show.isFinishing)
    }
}
