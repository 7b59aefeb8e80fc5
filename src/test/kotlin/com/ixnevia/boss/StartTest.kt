/*
 * Runs the app's first launch under Robolectric, each time from a fresh-install state. Each test
 * starts the manifest's launcher activity and finds the privacy dialog it shows. It then checks
 * what declining or accepting leaves in SPUtils and in the next started activity.
 */
package com.ixnevia.boss

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.bean.ServiceConfig
import com.ixnevia.boss.bean.SpConstants
import com.ixnevia.boss.ui.activity.commom.WebViewActivity
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.SecretDialog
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
import org.robolectric.shadows.ShadowDialog

/** The start path: the launcher activity, the privacy dialog, and what accepting or declining leaves behind. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun freshInstall() {
        // SPUtils and App keep their state in statics, which outlive one test here: start from a fresh install
        SPUtils.remove(SpConstants.SP_KEY_SECRET)
        SPUtils.remove("baseUrl")
        UserCache.logout()
        // Sets App's private static field through reflection, so a rename of that field makes
        // every test fail here.
        App::class.java.getDeclaredField("init").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun launch(): Activity {
        val launcher = ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
            .setup().get()
    }

    /**
     * The latest dialog must be the privacy dialog, or the cast throws.
     */
    private fun secretDialog() = ShadowDialog.getLatestDialog() as SecretDialog

    @Test
    fun launcherShowsPrivacyDialogWhoseLinksOpenTheAgreement_decliningStoresNothing() {
        val splash = launch()
        val dialog = secretDialog()
        assertTrue(dialog.isShowing)

        val text = dialog.findViewById<TextView>(R.id.tv_secret).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Exactly two links are expected. The first must start WebViewActivity with the agreement
        // URL, and that page must load the same URL into its WebView.
        assertEquals(2, links.size)
        links[0].onClick(dialog.findViewById(R.id.tv_secret))
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.mall.example/agreement.html", web.getStringExtra(WebViewActivity.URL))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        assertEquals("https://www.mall.example/agreement.html",
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)

        // Declining must close the dialog, finish the launcher activity, store neither the flag
        // nor baseUrl and start no activity.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertFalse(SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false))
        assertEquals("", SPUtils.getString("baseUrl"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun acceptingStoresTheFlagRunsAppInitAndOpensLogin() {
        // The local-API flag and the TestEnv server address are stored before launch, so the app
        // start that follows uses them.
        SPUtils.put(SpConstants.SP_KEY_SAVE_LOCA, true)
        SPUtils.put(SpConstants.SP_KEY_API, TestEnv.server.url())
        ServiceConfig.reset()
        val splash = launch()

        secretDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false))
        // App.init ran: it stores the API address it set up the network layer with
        assertEquals(TestEnv.server.url(), SPUtils.getString("baseUrl"))
        // Login is started some time after accepting, so the test waits until an activity has been
        // started before checking that it is LoginActivity.
        TestEnv.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
