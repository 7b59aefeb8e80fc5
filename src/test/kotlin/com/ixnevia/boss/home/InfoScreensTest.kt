/*
 * Covers the notice, customer-service, service-provider and about-us screens against
 * TestEnv.server, logging in first each time. Each test builds a screen with Robolectric, waits
 * until the server's data appears, and then checks the text, the clipboard, toasts or dialogs. The
 * notice details screen is built from the exact intent the list started. The about-us test keeps a
 * MainActivity alive alongside, because the update check is bound there. It also puts a file into
 * Glide's cache so the cache size and its clearing can be observed.
 */
package com.ixnevia.boss.home

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.commom.ContactCustomerServiceActivity
import com.ixnevia.boss.ui.activity.commom.NoticeActivity
import com.ixnevia.boss.ui.activity.commom.NoticeDetailsActivity
import com.ixnevia.boss.ui.activity.commom.ServiceProviderActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.user.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Notices, customer service, service provider and about us against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Reads the first item of the primary clip; the !! fails if nothing has been copied.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun noticeListOpensANoticesDetails() {
        TestEnv.login()
        val list = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        TestEnv.waitUntil { list.vb.recyclerView.adapter!!.itemCount == 2 }
        // Half a second of looper time lays out the rows, so the view holder at position 1 exists
        // when it is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        list.vb.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        val details = Robolectric.buildActivity(NoticeDetailsActivity::class.java, intent).setup().get()
        assertEquals("五一发货安排", details.vb.tvMsgTitle.text.toString())
        assertEquals("2024-04-28 09:00:00", details.vb.txMsgDate.text.toString())
        assertEquals("五一期间订单于5月4日起陆续发货。", details.vb.tvContent.text.toString())
    }

    @Test
    fun customerServiceAndServiceProviderShowAndCopyTheConfig() {
        TestEnv.login()
        val contact = Robolectric.buildActivity(ContactCustomerServiceActivity::class.java).setup().get()
        TestEnv.waitUntil { contact.vb.tvCustomerServiceWxNote.text.isNotEmpty() }
        assertEquals("客服电话：400-800-1234", contact.vb.tvCustomerServiceNote.text.toString())
        assertEquals("客服微信：mall_service01", contact.vb.tvCustomerServiceWxNote.text.toString())
        contact.vb.buttonCopyWxNumber.performClick()
        assertEquals("mall_service01", clip())
        // With checkActivities on, the shadow application throws when a started intent matches no
        // activity. The open-WeChat click therefore takes its failure path and shows the toast.
        shadowOf(app).checkActivities(true) // no WeChat on this device
        contact.vb.buttonOpenWx.performClick()
        assertEquals("无法跳转到微信，请检查您是否安装了微信！", ShadowToast.getTextOfLatestToast())

        val provider = Robolectric.buildActivity(ServiceProviderActivity::class.java).setup().get()
        TestEnv.waitUntil { provider.vb.tvUrl.text.isNotEmpty() }
        assertEquals("https://sp.mall.example/", provider.vb.tvUrl.text.toString())
        provider.vb.buttonCopyWxNumber.performClick()
        assertEquals("https://sp.mall.example/", clip())
    }

    @Test
    fun aboutUsChecksForUpdatesAndClearsTheImageCache() {
        TestEnv.login()
        Glide.tearDown() // Glide is a process singleton: bind it to this test's app and cache dir
        // the update check runs on the main shell, which binds it at start (and offers 1.4.0 there)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Writes a 2048-byte file into Glide's photo cache dir, so the shown cache size should
        // reach at least 2 KB.
        val cached = File(Glide.getPhotoCacheDir(app), "probe.0").apply { writeBytes(ByteArray(2048)) }
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        try {
            // Strips the KB suffix and parses the number; text that does not parse counts as 0 and
            // keeps the wait going.
            TestEnv.waitUntil { (about.vb.tvCache.text.toString().removeSuffix("KB").toDoubleOrNull() ?: 0.0) >= 2 }

            repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } // the shell's own check settles
            // The dialog count is taken before the click, so the wait detects a new dialog and not
            // the shell's earlier one.
            val shown = ShadowDialog.getShownDialogs().size
            about.vb.rlVersionUpdate.performClick()
            TestEnv.waitUntil { ShadowDialog.getShownDialogs().size > shown }
            assertEquals("是否升级到1.4.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title)

            // Edits the server's first version entry in place. With 1.3.0 the check reports no new
            // version, and the finally block puts 1.4.0 back for other tests.
            val version = TestEnv.server.state().data.getJSONArray("versions").getJSONObject(0)
            version["version"] = "1.3.0"
            try {
                about.vb.rlVersionUpdate.performClick()
                TestEnv.waitUntil { ShadowToast.getTextOfLatestToast() == "没有新版本" }
            } finally {
                version["version"] = "1.4.0"
            }

            about.vb.rlCleanCache.performClick()
            // After confirming, the size text and toast are checked at once. The file's removal is
            // waited for separately, since it may finish later.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
            assertEquals("0KB", about.vb.tvCache.text.toString())
            assertEquals("清除成功", ShadowToast.getTextOfLatestToast())
            TestEnv.waitUntil { !cached.exists() }
        } finally {
            main.pause().stop().destroy()
        }
    }
}
