package com.ixnevia.boss.task

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.ad.VideoPayTimeTimer
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.task.Tasks.shown
import com.ixnevia.boss.ui.activity.task.TaskProfitActivity
import com.ixnevia.boss.ui.fragment.AdTestAdapter
import com.ixnevia.boss.ui.fragment.AdVideoTaskFragment
import com.ixnevia.boss.ui.fragment.CpaAsoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** TaskProfitActivity's tabs and the video tab (视频赚). */
@RunWith(RobolectricTestRunner::class)
class VideoTaskTest {
    private fun TaskProfitActivity.tab(pos: Int) =
        generateSequence<View>(vb.tabSegment.getTitleView(pos)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    // read under the server's lock: the server adds reports on its own thread
    private fun reports(uid: Int) = TestEnv.server.state().let { st -> synchronized(st) { st.hisTasks.count { it.getIntValue("_uid") == uid } } }

    // the watch timers are kept in an object for the JVM's life: none is carried into the next test
    @After
    fun clear() = VideoPayTimeTimer.destroyTimer()

    @Test
    fun tabsAndAVideoAdReportedOnceItHasPlayed() {
        val uid = Tasks.login("16614000004").getIntValue("id")
        val act = Tasks.profit()
        val tabs = act.vb.tabSegment
        assertEquals(listOf("任务赚", "视频赚"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        act.shown<CpaAsoFragment>()
        act.tab(1)
        val video = act.shown<AdVideoTaskFragment>()
        val ads = video.vb.rvList.adapter as AdTestAdapter
        val pager = video.vb.rvList.layoutManager as LinearLayoutManager
        // the ad services' ads fill the pager and the first one's video plays
        Tasks.waitFor { ads.itemCount > 0 && ads.getItem(0).view.isShown }
        Tasks.seconds(14)
        assertEquals(0, reports(uid))
        // played to the end: the view is reported and the pager moves on to the next ad
        Tasks.seconds(1)
        Tasks.waitFor { reports(uid) == 1 && pager.findFirstVisibleItemPosition() == 1 }
        act.tab(0)
        act.shown<CpaAsoFragment>()
    }

    @Test
    fun onlyTheFirstCompletedViewIsReported() {
        val uid = Tasks.login("16614000005").getIntValue("id")
        val act = Tasks.profit()
        act.tab(1)
        act.shown<AdVideoTaskFragment>()
        // left at once: the tab's ads load but don't play while it is hidden, and its watch timers count on
        act.tab(0)
        // as the ad services register each ad: the watch timer's time-out counts as a completed view, "first" only once
        var first = true
        var completed = 0
        val ad = UUID.randomUUID().toString()
        VideoPayTimeTimer.registerTimer(ad) {
            AdSdk.adVideoCompleted?.invoke(first)
            first = false
            completed++
        }
        for (n in 1..2) {
            VideoPayTimeTimer.startTimer(ad)
            TestEnv.waitUntil(60_000) { Tasks.seconds(10); completed == n }
            TestEnv.waitUntil { reports(uid) == 1 }
        }
        Thread.sleep(300)
        TestEnv.waitUntil { true }
        assertEquals(1, reports(uid))
        assertEquals("0.05", Mine.user("16614000005").getBigDecimal("integral").toPlainString())
    }
}
