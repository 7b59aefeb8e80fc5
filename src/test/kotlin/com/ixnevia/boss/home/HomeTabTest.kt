/*
 * Drives the main shell (MainActivity) under Robolectric after TestEnv.login, finds each tab's
 * fragment in the fragment manager and checks what its lists and banners load from TestEnv.server
 * and which screens its views open. Main-looper time only moves when the helpers advance it:
 * waitFor runs 20 ms of looper time before each check, so callbacks posted to the main thread get
 * a chance to run. A test checks navigation by clicking a view and reading the next started intent
 * from the activity's shadow. A tab switch is checked by feeding that intent back through the
 * controller's newIntent. The single controller in main is torn down after each test.
 */
package com.ixnevia.boss.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.activity.commom.NoticeActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.GoodsCategoryActivity
import com.ixnevia.boss.ui.activity.mall.GoodsSearchActivity
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.activity.mall.ZeroMoneyWelfareActivity
import com.ixnevia.boss.ui.activity.task.TaskProfitActivity
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.fragment.HomeFragment
import com.ixnevia.boss.ui.fragment.MallJoinFragment
import com.ixnevia.boss.ui.fragment.ShareFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.time.Duration

/** The main shell's home, share and join tabs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Set by startMain; it is lateinit so close can tell whether a test got far enough to start
     * the shell.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun close() {
        // Walks the shell through pause, stop and destroy so it does not carry into the next test;
        // skipped when startMain never ran.
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    private fun startMain(): MainActivity {
        // Login happens before setup, so the shell starts as a logged-in user.
        TestEnv.login()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main.get()
    }

    /**
     * single() throws if the fragment manager holds no fragment of type F or more than one, so a
     * tab that is missing or added twice fails here.
     */
    private inline fun <reified F> MainActivity.tab(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Lets the clock run (layout passes, pull/load animations). */
    private fun advance(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each poll first runs 20 ms of main-looper time, so a condition that depends on posted
     * callbacks can become true between checks.
     */
    private fun waitFor(done: () -> Boolean) = TestEnv.waitUntil { advance(20); done() }

    /**
     * Returns the intent the activity started after the click; if nothing was started this is
     * null, and the caller's !! or property read fails.
     */
    private fun MainActivity.opened(v: View): Intent {
        v.performClick()
        advance()
        return shadowOf(this).nextStartedActivity
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Layout runs first because findViewHolderForAdapterPosition returns null for rows not yet
        // laid out, and the !! would fail.
        advance()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Banner pages are rows of the RecyclerView inside its ViewPager2, so the page is clicked
     * through clickRow at the current item.
     */
    private fun Banner<*, *>.clickPage(position: Int) {
        stop() // hold the pager still, as a finger on it does
        // false jumps without the scroll animation, so currentItem already holds the target when
        // the row is clicked.
        setCurrentItem(position, false)
        (viewPager2.getChildAt(0) as RecyclerView).clickRow(currentItem)
    }

    private fun count(rv: RecyclerView) = rv.adapter!!.itemCount

    @Test
    fun homeTabPagesGoodsAndOpensItsScreens() {
        // The server's goods array is edited in place, so the copies must be removed again in the
        // finally block, or later tests would see them.
        val goods = TestEnv.server.state().data.getJSONArray("goods")
        val six = goods.map { it as JSONObject }.single { it.getIntValue("id") == 6 }
        // Adds 20 copies of goods 6 with ids 601 to 620. Together with the server's own goods, the
        // list is long enough for one full page and one more row.
        val more = (1..20).map { (six.clone() as JSONObject).fluentPut("id", 600 + it) }
        goods.addAll(more)
        try {
            val act = startMain()
            val home = act.tab<HomeFragment>()
            // The waits trace the paging: the first load shows 20 rows, load-more adds 1 for 21,
            // and refresh goes back to only the first 20.
            waitFor { count(home.vb.rvGoods) == 20 && home.vb.banner.realCount == 3 }
            home.vb.refreshLayout.autoLoadMore()
            waitFor { count(home.vb.rvGoods) == 21 && home.vb.refreshLayout.state == RefreshState.None }
            home.vb.refreshLayout.autoRefresh()
            waitFor { count(home.vb.rvGoods) == 20 }

            // Row 0 is goods 6, as the started intent's mGoodsId shows.
            home.vb.rvGoods.clickRow(0)
            shadowOf(act).nextStartedActivity.let {
                assertEquals(MallGoodsActivity::class.java.name, it.component!!.className)
                assertEquals(6, it.getIntExtra("mGoodsId", 0))
            }
            assertEquals(NoticeActivity::class.java.name, act.opened(home.vb.ivMessage).component!!.className)
            assertEquals(GoodsSearchActivity::class.java.name, act.opened(home.vb.searchBar).component!!.className)
            assertEquals(TaskProfitActivity::class.java.name, act.opened(home.vb.llElectricityBill).component!!.className)
            // the targets read these extras with no default: each one opens with what Home sends
            act.opened(home.vb.bgRushBuy).let {
                assertEquals(0, it.getIntExtra("currentTab", -1))
                // Building the target with the exact intent Home sent checks that the target can
                // set up with those extras.
                Robolectric.buildActivity(ZeroMoneyWelfareActivity::class.java, it).setup()
            }
            // Each entry pairs a Home view with the type extra that GoodsCategoryActivity must
            // receive from it.
            mapOf(home.vb.bgWelfare to 0, home.vb.llComeOn to 0, home.vb.tvMoreGoods to 1, home.vb.llPhoneBill to 1).forEach { (v, type) ->
                val intent = act.opened(v)
                assertEquals(GoodsCategoryActivity::class.java.name, intent.component!!.className)
                assertEquals(type, intent.getIntExtra("type", -1))
                Robolectric.buildActivity(GoodsCategoryActivity::class.java, intent).setup()
            }
            // join: the VIP image, then on OK the main shell switches to the share tab
            val forResult = act.opened(home.vb.llJoin)
            assertEquals(ImageShowActivity::class.java.name, forResult.component!!.className)
            assertEquals(R.mipmap.image_vip, forResult.getIntExtra("imageId", 0))
            // Delivers RESULT_OK for the ImageShowActivity request. The shell answers by starting
            // an intent, and newIntent feeds that intent back to it.
            shadowOf(act).receiveResult(forResult, android.app.Activity.RESULT_OK, Intent())
            main.newIntent(shadowOf(act).nextStartedActivity)
            assertEquals(2, act.vb.tabLayout.currentTab)
        } finally {
            goods.removeAll(more)
        }
    }

    @Test
    fun bannerOpensGoodsUrlOrMainTabByLinkType() {
        val act = startMain()
        val banner = act.tab<HomeFragment>().vb.banner
        waitFor { banner.realCount == 3 }
        // Banner positions 1, 2 and 3 cover one link of each kind: a goods id, a web URL opened
        // with ACTION_VIEW, and a changePage extra for the shell.
        banner.clickPage(1)
        shadowOf(act).nextStartedActivity.let {
            assertEquals(MallGoodsActivity::class.java.name, it.component!!.className)
            assertEquals(6, it.getIntExtra("mGoodsId", 0))
        }
        banner.clickPage(2)
        shadowOf(act).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.mall.example/guide", it.dataString)
        }
        banner.clickPage(3)
        val tab = shadowOf(act).nextStartedActivity
        assertEquals("share", tab.getStringExtra("changePage"))
        main.newIntent(tab)
        // The share tab is at index 2, the same tab the join flow reaches.
        assertEquals(2, act.vb.tabLayout.currentTab)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharePostersCarryTheQrAndShareOrSave() {
        // The posters are decoded and drawn on background threads. The native graphics runtime's JNI class references
        // are set up on this thread first: set up first on a background thread, they can abort the JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val act = startMain()
        // Tab 2 is shown before its fragment is looked up.
        act.changeTab(2)
        val share = act.tab<ShareFragment>()
        val pages = share.vb.banner.viewPager2.getChildAt(0) as RecyclerView
        // The current banner page counts as ready only once its ImageView holds a BitmapDrawable.
        // A missing view holder or any other drawable keeps the wait going.
        waitFor {
            ((pages.findViewHolderForAdapterPosition(share.vb.banner.currentItem)?.itemView as? ImageView)?.drawable is BitmapDrawable)
        }
        val shown = ((pages.findViewHolderForAdapterPosition(share.vb.banner.currentItem)!!.itemView as ImageView).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        val px = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        // ZXing reads the code from the poster's luminance; decode throws if it finds no QR code.
        val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(shown.width, shown.height, px))))
        assertEquals("https://www.mall.example/share", qr.text)

        share.vb.tvWx.performClick()
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.platform)
        assertEquals("https://www.mall.example/share", (ShareAction.lastShare.media as UMWeb).toUrl())
        assertEquals("一起来开店", ShareAction.lastShare.media.title)
        // The toast shown after the WeChat share click is checked too.
        assertEquals("未安装微信，无法分享", ShadowToast.getTextOfLatestToast())
        share.vb.tvWxFriend.performClick()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShare.platform)

        share.vb.tvSave.performClick()
        // Saving finishes after the click, so the test waits for the toast and then reads the last
        // insert recorded on the content resolver's shadow.
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun mallJoinListLoadsWhenShownAndFollowsTheShell() {
        val act = startMain()
        // the shell never shows this tab (tab 1 opens the category screen): show it in the shell's frame
        val join = MallJoinFragment()
        // commitNow adds the fragment synchronously, so join.vb exists before the wait starts.
        act.supportFragmentManager.beginTransaction().add(com.ixnevia.boss.ui.R.id.frameLayout, join).commitNow()
        waitFor { count(join.vb.rvGoods) == 1 && join.vb.banner.realCount == 2 }
        assertEquals("VIP开店礼包", (join.vb.rvGoods.adapter as GoodsAdapter).getItem(0).name)
        // Sending changePage "store_cooperation" to the shell moves the join fragment to segment
        // 1, and its list then empties to 0 rows.
        main.newIntent(Intent(act, MainActivity::class.java).putExtra("changePage", "store_cooperation"))
        waitFor { join.vb.tabSegment.currentTab == 1 && count(join.vb.rvGoods) == 0 }
    }
}
