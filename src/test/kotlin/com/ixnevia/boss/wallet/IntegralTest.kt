/*
 * Checks the points records and points order screens reached from the wallet's points account.
 * Each test opens the wallet from the Mine tab, taps a link in its points fragment and opens the
 * activity that starts. It then limits the dates to April 2024 and reads the total label and the
 * row count after the screen settles. Changing the type in the dialog, or the state tab, is
 * expected to reload the list and total without pressing search again.
 */
package com.ixnevia.boss.wallet

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.integral.IntegralOrderCenterActivity
import com.ixnevia.boss.ui.activity.integral.IntegralRecordActivity
import com.ixnevia.boss.ui.activity.user.WalletActivity
import com.ixnevia.boss.ui.fragment.WalletSbdIntegralFragment
import com.ixnevia.boss.wallet.Screens.next
import com.ixnevia.boss.wallet.Screens.pickDate
import com.ixnevia.boss.wallet.Screens.row
import com.ixnevia.boss.wallet.Screens.settle
import com.ixnevia.boss.wallet.Screens.tapDialogText
import com.ixnevia.boss.wallet.Screens.tapMine
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Points records and the points order center, from the wallet's points account; dated in April 2024 as seeded. */
@RunWith(RobolectricTestRunner::class)
class IntegralTest {
    @Before
    fun login() = TestEnv.login()

    /**
     * The wallet's points fragment is the only WalletSbdIntegralFragment in it, so single finds
     * it.
     */
    private fun sbd() = Screens.mine().tapMine<WalletActivity>("账户").supportFragmentManager.fragments
        .filterIsInstance<WalletSbdIntegralFragment>().single()

    /**
     * Settles the screen's requests, then checks the "总计：" label and the row count from rows.
     */
    private fun LifecycleOwner.shows(total: TextView, rows: () -> Int, sum: String, count: Int) {
        settle(this)
        assertEquals("总计：$sum", total.text.toString())
        assertEquals(count, rows())
    }

    @Test
    fun pointsRecordsByTypeAndDates() {
        sbd().vb.llRecord.performClick()
        val a = next<IntegralRecordActivity>()
        settle(a)
        val rows = { a.vb.rvList.adapter!!.itemCount }
        pickDate(a.vb.tvBeginTime, "2024-04-01")
        pickDate(a.vb.tvEndTime, "2024-04-30")
        a.vb.buttonSearch.performClick()
        // April holds two point records whose sum is 88.
        a.shows(a.vb.tvTotal, rows, "88", 2)
        a.vb.tvAllType.performClick()
        // Choosing 推广积分 reloads the list with no search tap, and no record of that type exists in
        // April.
        tapDialogText("推广积分")
        assertEquals("推广积分", a.vb.tvAllType.text.toString())
        a.shows(a.vb.tvTotal, rows, "0", 0)
        a.vb.tvAllType.performClick()
        tapDialogText("全部分类")
        // Settling after the type reload keeps that answer from arriving after the date search
        // below.
        settle(a)
        pickDate(a.vb.tvBeginTime, "2024-04-03")
        a.vb.buttonSearch.performClick()
        // Moving the start to 04-03 leaves one record, a withdrawal of -12, so the other April
        // record is dated April 1 or 2.
        a.shows(a.vb.tvTotal, rows, "-12", 1)
        assertEquals("积分提现", row(a.vb.rvList, 0).findViewById<TextView>(R.id.tvRemark).text.toString())
    }

    @Test
    fun pointsOrdersByStateTypeAndDates() {
        sbd().vb.llOrder.performClick()
        val a = next<IntegralOrderCenterActivity>()
        settle(a)
        val rows = { a.vb.rvList.adapter!!.itemCount }
        pickDate(a.vb.tvBeginTime, "2024-04-01")
        pickDate(a.vb.tvEndTime, "2024-04-30")
        a.vb.buttonSearch.performClick()
        // The first state tab has no April orders.
        a.shows(a.vb.tvTotal, rows, "0", 0)
        a.vb.tabLayout.getTabAt(1)!!.select()
        // Tab 1 holds a single April order of 100, shown below with its order number and the 待发放
        // status.
        a.shows(a.vb.tvTotal, rows, "100", 1)
        val item = row(a.vb.rvList, 0)
        assertEquals("订单号：20240401100000101", item.findViewById<TextView>(R.id.tv_order_sn).text.toString())
        assertEquals("待发放", item.findViewById<TextView>(R.id.text_view_more).text.toString())
        a.vb.tvAllType.performClick()
        tapDialogText("推广积分")
        // The type filter applies on top of the selected state tab and leaves no order.
        a.shows(a.vb.tvTotal, rows, "0", 0)
    }
}
