package com.ixnevia.boss.task

import android.view.View
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.ad.VideoPayTimeTimer
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.task.Tasks.shown
import com.ixnevia.boss.ui.activity.task.TaskProfitActivity
import com.ixnevia.boss.ui.fragment.AdVideoTaskFragment
import com.ixnevia.boss.ui.fragment.CpaAsoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.UUID

/** Jobs 2 and 4: TaskProfitActivity's tabs and the video tab (视频赚). */
@RunWith(RobolectricTestRunner::class)
class VideoTaskTest {
    private fun logged(msg: String) = ShadowLog.getLogsForTag("Logger").count { it.msg == msg }

    private fun TaskProfitActivity.tab(pos: Int) =
        generateSequence<View>(vb.tabSegment.getTitleView(pos)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun tabsAndAnEmptyVideoPagerThatAsksAgain() {
        Tasks.login("16614000004")
        val act = Tasks.profit()
        val tabs = act.vb.tabSegment
        assertEquals(listOf("任务赚", "视频赚"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        act.shown<CpaAsoFragment>()
        act.tab(1)
        val video = act.shown<AdVideoTaskFragment>()
        // the stand-in ad SDKs answer "no ad": the pager stays empty and asks again 10 s later
        TestEnv.waitUntil { logged("广告拉取条数==》0") == 1 }
        assertEquals(0, video.vb.rvList.adapter!!.itemCount)
        TestEnv.waitUntil { true }
        assertEquals(1, logged("广告拉取开始"))
        Tasks.seconds(10)
        TestEnv.waitUntil { logged("广告拉取条数==》0") >= 2 }
        assertEquals(0, video.vb.rvList.adapter!!.itemCount)
        act.tab(0)
        act.shown<CpaAsoFragment>()
    }

    @Test
    fun onlyTheFirstCompletedViewIsReported() {
        val uid = Tasks.login("16614000005").getIntValue("id")
        val act = Tasks.profit()
        act.tab(1)
        act.shown<AdVideoTaskFragment>()
        fun reports() = TestEnv.server.state().hisTasks.count { it.getIntValue("_uid") == uid }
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
            TestEnv.waitUntil { reports() == 1 }
        }
        Thread.sleep(300)
        TestEnv.waitUntil { true }
        assertEquals(1, reports())
        assertEquals("0.05", Mine.user("16614000005").getBigDecimal("integral").toPlainString())
    }
}
