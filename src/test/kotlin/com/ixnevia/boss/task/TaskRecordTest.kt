/*
 * Drives the Mine tab's task-record screen through its audit and grant tabs against records seeded
 * on the test server. A new user logs in, 21 audit and 21 grant records are added under its id,
 * and the screen is reached by tapping the Mine order row. Each tab is then read through the pages
 * helper, which waits for the first page of 20 rows, asks for more and waits for the 21st row. The
 * helper reads the binding of whichever fragment is visible, so a tab must be selected before its
 * binding is fetched.
 */
package com.ixnevia.boss.task

import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.task.Tasks.shown
import com.ixnevia.boss.ui.activity.task.TaskAuditRecordFragment
import com.ixnevia.boss.ui.activity.task.TaskGrantRecordFragment
import com.ixnevia.boss.ui.activity.task.TaskRecordActivity
import com.ixnevia.boss.ui.fragment.MineFragment.MyOrderFunAdapter
import com.ixnevia.boss.wallet.Screens
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** The Mine tab's task records, audit and grant tabs, 20 records a page. */
@RunWith(RobolectricTestRunner::class)
class TaskRecordTest {
    /** Waits for the first page, loads the next one and gives the first three rows' [id] texts. */
    private fun ActivityBaseRefreshBinding.pages(id: Int): List<String> {
        // The first page holds 20 of the 21 seeded records; waitFor moves the looper clock on in
        // small steps until the answer is drawn.
        Tasks.waitFor { recyclerView.adapter!!.itemCount == 20 }
        refreshLayout.autoLoadMore()
        // Waiting for RefreshState.None as well as the 21st row lets the load-more animation end
        // before any row is read.
        Tasks.waitFor { recyclerView.adapter!!.itemCount == 21 && refreshLayout.state == RefreshState.None }
        return Tasks.texts(recyclerView, id, 0..2)
    }

    @Test
    fun auditAndGrantTabsPageTheirRecords() {
        // The new user owns only the records seeded below, because each one carries its id in
        // "_uid".
        val uid = Tasks.login("16614000006").getIntValue("id")
        val st = TestEnv.server.state()
        for (i in 1..21) {
            // taskState is i % 3 + 1, so records 1, 2 and 3 get states 2, 3 and 1, and the first
            // three rows show one label of each state.
            st.auditTasks.add(JSONObject().fluentPut("_uid", uid).fluentPut("appName", "任务$i").fluentPut("appIcon", "")
                .fluentPut("auditErrorMsg", "备注$i").fluentPut("createDate", "2024-05-01").fluentPut("income", 1.5).fluentPut("taskState", i % 3 + 1))
            st.hisTasks.add(JSONObject().fluentPut("_uid", uid).fluentPut("appName", "发放$i").fluentPut("appIcon", "")
                .fluentPut("changeMoney", 0.05).fluentPut("date", "2024-05-02"))
        }
        val main = Mine.main()
        // The row is found by its funName in the adapter's list, so reordering the entries doesn't
        // break the tap.
        Screens.row(main.mine().vb.rvMyOrder, MyOrderFunAdapter.MY_ORDER_FUN.indexOfFirst { it.funName == "任务记录" }).performClick()
        val act = Tasks.open<TaskRecordActivity>()

        val audit = act.shown<TaskAuditRecordFragment>().vb
        assertEquals(listOf("审核失败", "审核成功", "审核中"), audit.pages(R.id.tv_running))
        // The first row is expected to show the date and auditErrorMsg joined by four spaces.
        assertEquals("2024-05-01    备注1", Tasks.texts(audit.recyclerView, R.id.tv_total_num, 0..0).single())
        // The expected text goes through the app's own formatPriceRmb, so the income 1.5 is
        // compared as BigDecimal("1.50") formatted.
        assertEquals(BigDecimal("1.50").formatPriceRmb(), Tasks.texts(audit.recyclerView, R.id.tv_money, 0..0).single())

        // Selecting tab 1 makes the grant fragment the visible one that shown picks.
        act.vb.tabLayout.getTabAt(1)!!.select()
        val grant = act.shown<TaskGrantRecordFragment>().vb
        assertEquals(listOf("发放1", "发放2", "发放3"), grant.pages(R.id.tv_name))
        // Row 20 is the 21st record, which arrives only with the second page, so this checks money
        // and date on a loaded-more row.
        assertEquals(listOf(BigDecimal("0.05").formatPriceRmb(), "2024-05-02"), listOf(R.id.tv_money, R.id.tv_total_num).map { Tasks.texts(grant.recyclerView, it, 20..20).single() })
    }
}
