/*
 * Checks the task list fragment: it needs App.OAID before it requests anything, binds that id to
 * the user on the server, lists the tasks with their money, and lets a user hold only one task at
 * a time. Taking a task means tapping its row, answering the give-up dialog when another task is
 * held, and reading the URL from the detail screen's IBXFragment. App.OAID is global across tests,
 * so it is saved before each test and put back after.
 */
package com.ixnevia.boss.task

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aiyingli.ibxmodule.IBXFragment
import com.ixnevia.boss.App
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.task.Tasks.shown
import com.ixnevia.boss.ui.activity.task.IbxTaskDetailActivity
import com.ixnevia.boss.ui.fragment.CpaAsoFragment
import com.ixnevia.boss.wallet.Screens
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** The task list (任务赚): device id, task list, taking a task, giving up the held one, the task detail. */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {
    private var deviceId: String? = null

    /** App.init (once per test JVM) asks the device-identifier service; a test that changes App.OAID gets it back. */
    @Before
    fun start() {
        TestEnv.start()
        deviceId = App.OAID
    }

    @After
    fun deviceIdBack() {
        App.OAID = deviceId
    }

    private fun tasks(): CpaAsoFragment = Tasks.profit().shown()

    private fun CpaAsoFragment.names() = Tasks.texts(vb.recyclerView, R.id.tv_name)

    /** Answers the "give up the held task?" dialog with button [id]. */
    private fun answer(id: Int) {
        TestEnv.waitUntil {
            // Only a showing dialog with exactly this message counts, so an earlier or closed
            // dialog is never tapped.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "是否放弃当前任务\n并领取该任务"
        }
        Mine.tap(id)
    }

    /** Taps row [pos]; the detail screen opened after robTask shows the task URL. */
    private fun CpaAsoFragment.take(pos: Int, answer: Int? = null): String {
        Screens.row(vb.recyclerView, pos).performClick()
        if (answer != null) answer(answer)
        val detail = Tasks.open<IbxTaskDetailActivity>()
        // single() fails unless the detail screen holds exactly one IBXFragment, and that
        // fragment's view must be a TextView holding the URL.
        return (detail.supportFragmentManager.fragments.filterIsInstance<IBXFragment>().single().view as TextView).text.toString()
    }

    @Test
    fun withoutADeviceIdTheListStopsBeforeAnyRequest() {
        Tasks.login("16614000001")
        App.OAID = null
        val f = tasks()
        TestEnv.waitUntil { ShadowToast.showedToast("应用标识获取失败！") }
        assertTrue(Screens.all(f.requireView()).any { it.id == R.id.tv_text && (it as TextView).text == "应用标识获取失败！" })
        assertEquals(0, f.vb.recyclerView.adapter!!.itemCount)
        // No _device on the server record shows that no request got as far as binding the device.
        assertNull(Mine.user("16614000001")["_device"])
    }

    @Test
    fun listTakeGiveUpTheHeldTaskAndDetail() {
        Tasks.login("16614000002")
        val f = tasks()
        TestEnv.waitUntil { f.vb.recyclerView.adapter!!.itemCount == 2 }
        // the device's OAID, which App asked the device-identifier service for at start
        assertTrue(App.OAID!!.isNotEmpty())
        assertEquals(App.OAID, Mine.user("16614000002")["_device"])
        assertEquals(listOf("阅读宝", "步步走"), f.names())
        // Expected amounts are built with formatPriceRmb plus 元, so the check does not hard-code
        // the formatting.
        assertEquals(listOf("1.50", "2.00").map { BigDecimal(it).formatPriceRmb() + "元" }, Tasks.texts(f.vb.recyclerView, R.id.tv_money))

        val first = f.take(0)
        assertTrue(first, first.startsWith("https://task.mall.example/detail?orderId=A1001&taskId="))
        // Only the taken row is marked 进行中.
        Tasks.waitFor { Tasks.texts(f.vb.recyclerView, R.id.tv_running) == listOf("进行中", "") }

        // another task is held: "no" keeps it and opens nothing
        Screens.row(f.vb.recyclerView, 1).performClick()
        answer(R.id.tv_negative_button)
        // The clock is moved a second on, so any screen that was going to start would already be
        // queued.
        Tasks.seconds(1)
        // peek leaves the queue alone; null means the negative answer opened nothing.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).peekNextStartedActivity())
        assertEquals("A1001", Mine.user("16614000002").getJSONObject("_held").getString("orderId"))

        val second = f.take(1, R.id.tv_positive_button)
        assertTrue(second, second.startsWith("https://task.mall.example/detail?orderId=A1002&taskId="))
        assertEquals("A1002", Mine.user("16614000002").getJSONObject("_held").getString("orderId"))
        // The first task's record is found by the taskId in its URL, and taskState 2 is what
        // giving it up leaves.
        val given = TestEnv.server.state().auditTasks.single { it["_taskId"] == first.substringAfter("taskId=") }
        assertEquals(2, given.getIntValue("taskState"))
    }

    /** Code 1100 (device not bound) binds the device again through /api/task/content and repeats the request. */
    @Test
    fun code1100BindsTheDeviceAgain() {
        Tasks.login("16614000003")
        // A fixed OAID gives a known value to compare _device against later.
        App.OAID = "oaid-16614000003"
        val f = tasks()
        TestEnv.waitUntil { f.vb.recyclerView.adapter!!.itemCount == 2 }
        val user = Mine.user("16614000003")
        fun pull() {
            // Another value is written into the server record before each refresh to set up the
            // code 1100 case.
            user["_device"] = "elsewhere"
            f.vb.refreshLayout.autoRefresh()
            // && binds tighter than ||, so the wait ends either on an idle refresh with _device
            // rewritten or on the toast.
            Tasks.waitFor { f.vb.refreshLayout.state == RefreshState.None && user["_device"] != "elsewhere" || ShadowToast.showedToast("请先做任务") }
        }
        App.OAID = null
        pull()
        // Without an OAID the device is not bound again: the toast shows and _device keeps the
        // other value.
        assertTrue(ShadowToast.showedToast("请先做任务"))
        assertEquals("elsewhere", user["_device"])

        App.OAID = "oaid-16614000003"
        // Earlier toasts are cleared so that the count check below sees only this refresh.
        ShadowToast.reset()
        pull()
        assertEquals("oaid-16614000003", user["_device"])
        Tasks.waitFor { f.vb.refreshLayout.state == RefreshState.None }
        // The rebind and the repeated request go through without any toast, and the list is
        // unchanged.
        assertFalse(ShadowToast.shownToastCount() > 0)
        assertEquals(listOf("阅读宝", "步步走"), f.names())
    }
}
