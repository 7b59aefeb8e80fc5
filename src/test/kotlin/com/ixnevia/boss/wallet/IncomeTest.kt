/*
 * Checks the income detail and market contribution screens against totals and logs held on the
 * test server. Both screens are opened after the cached balance totals have loaded, so their
 * headers are filled, and each search helper call settles the screen, picks both dates, searches
 * and settles again before counting rows. Expected money comes straight from the server's user
 * record, normalized the way the screens print it. The last test seeds enough logs for a second
 * page, loads more, then searches again to check the list starts over at page one.
 */
package com.ixnevia.boss.wallet

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.ui.activity.user.AreaIncomeDetailActivity
import com.ixnevia.boss.ui.activity.user.IncomeDetailActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.wallet.Screens.pickDate
import com.ixnevia.boss.wallet.Screens.row
import com.ixnevia.boss.wallet.Screens.settle
import com.ixnevia.boss.wallet.Screens.tapMine
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.RecyclerView
import android.view.View

/** Income detail (started directly: nothing in the app opens it) and market contribution (Mine 市场贡献值). */
@RunWith(RobolectricTestRunner::class)
class IncomeTest {
    @Before
    fun login() = TestEnv.login()

    /**
     * stripTrailingZeros then toPlainString turns a stored 30.00 into "30" and 1E+2 into "100", so
     * the text matches whatever scale the server keeps.
     */
    private fun money(key: String) =
        TestEnv.server.state().userByPhone("13800000000").getBigDecimal(key).stripTrailingZeros().toPlainString()

    /** Picks [from]..[to], searches and expects [count] rows. */
    private fun LifecycleOwner.search(begin: TextView, end: TextView, button: View, rv: RecyclerView, from: String, to: String, count: Int) {
        // Settling first keeps an earlier load from landing after the search and changing the
        // count.
        settle(this)
        pickDate(begin, from)
        pickDate(end, to)
        button.performClick()
        settle(this)
        assertEquals(count, rv.adapter!!.itemCount)
    }

    private fun RecyclerView.text(id: Int) = row(this, 0).findViewById<TextView>(id).text.toString()

    @Test
    fun marketContributionTotalsAndDateRange() {
        val main = Screens.mine()
        // The header is filled from UserCache, so the screen is opened only once the cached market
        // total is above zero.
        TestEnv.waitUntil { UserCache.getBalanceTotal().totalMarketIntegral.signum() > 0 }
        val a = main.tapMine<AreaIncomeDetailActivity>("市场贡献值")
        assertEquals("累计贡献值(￥)\n" + money("totalMarketIntegral"), a.vb.tvTotalMoney.text.toString())
        assertEquals("待使用贡献值(￥)\n" + money("marketIntegral"), a.vb.tvWithdrawalAmount.text.toString())
        // The range from 04-11 finds nothing and the range from 04-01 finds one row, so the seeded
        // log is expected between April 1 and 10.
        a.vb.run { a.search(tvBeginTime, tvEndTime, buttonSearch, rvDetail, "2024-04-11", "2024-04-30", 0) }
        a.vb.run { a.search(tvBeginTime, tvEndTime, buttonSearch, rvDetail, "2024-04-01", "2024-04-30", 1) }
        // The phone is expected masked, keeping its first three and last four digits.
        assertEquals("139****0000", a.vb.rvDetail.text(R.id.tv_phone))
        assertEquals("区县直属收益+30.0", a.vb.rvDetail.text(R.id.tv_change_remark))
    }

    @Test
    fun incomeDetailWorksWhenStarted() {
        Screens.mine()
        TestEnv.waitUntil { UserCache.getBalanceTotal().totalIntegral.signum() > 0 }
        // IncomeDetailActivity is built directly with no intent, since no screen in the app starts
        // it.
        val a = Robolectric.buildActivity(IncomeDetailActivity::class.java).setup().get()
        assertEquals("总金额(￥)\n" + money("totalIntegral"), a.vb.tvTotalMoney.text.toString())
        a.vb.run { a.search(tvBeginTime, tvEndTime, buttonSearch, rvDetail, "2024-04-01", "2024-04-30", 1) }
        assertEquals("推广奖励+200.0", a.vb.rvDetail.text(R.id.tv_change_remark))
        assertEquals("2024-04-04", a.vb.rvDetail.text(R.id.tv_add_time))
    }

    @Test
    fun searchAfterLoadingMoreStartsAgainAtPageOne() {
        val phone = "16611000021"
        val uid = Mine.newUser(phone).getIntValue("id")
        TestEnv.login(phone)
        // Clones of the first seeded log get the new user's id and ids 90000 to 90024, giving this
        // user 25 rows, more than one page.
        val seeded = TestEnv.server.state().areaIncomeLogs.first()
        repeat(25) { TestEnv.server.state().areaIncomeLogs.add(seeded.clone().fluentPut("_uid", uid).fluentPut("id", 90_000 + it)) }
        val a = Screens.mine().tapMine<AreaIncomeDetailActivity>("市场贡献值")
        settle(a)
        // pageOne is whatever size the first page has, so the test doesn't depend on the page
        // length.
        val pageOne = a.vb.rvDetail.adapter!!.itemCount
        a.vb.refreshLayout.autoLoadMore()
        TestEnv.waitUntil { a.vb.rvDetail.adapter!!.itemCount > pageOne }
        // After loading more, a new search must show only pageOne rows: the list is replaced from
        // page one, not appended to.
        a.vb.run { a.search(tvBeginTime, tvEndTime, buttonSearch, rvDetail, "2024-04-01", "2024-04-30", pageOne) }
    }
}
