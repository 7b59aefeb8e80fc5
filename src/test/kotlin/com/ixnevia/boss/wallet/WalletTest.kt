/*
 * Drives the wallet and its withdrawal screens end to end against the test server's user record.
 * Each test logs in, opens the wallet from the Mine tab and waits until the points header shows
 * the server's granted amount, so the wallet has loaded. Tiles switch the shown account or open a
 * withdrawal page through next, and each result is checked against the server state rather than
 * the app's cache. The revoke test places two withdrawals through the API first, then cancels one
 * pending and one the server has already marked as handled.
 */
package com.ixnevia.boss.wallet

import android.view.View
import android.widget.TextView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.ui.activity.user.SettingMoneyPasswrodActivity
import com.ixnevia.boss.ui.activity.user.WalletActivity
import com.ixnevia.boss.ui.activity.user.WithdrawalActivity
import com.ixnevia.boss.ui.activity.user.WithdrawalListActivity
import com.ixnevia.boss.ui.fragment.WalletBalanceIntegralFragment
import com.ixnevia.boss.wallet.Screens.next
import com.ixnevia.boss.wallet.Screens.row
import com.ixnevia.boss.wallet.Screens.tapMine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * Reads the server's own copy of the user, so asserts check what the server holds, not what
     * the app cached.
     */
    private fun user() = TestEnv.server.state().userByPhone("13800000000")
    /**
     * Drops trailing zeros before printing, so 12.50 becomes "12.5" as the screens show it.
     */
    private fun money(v: BigDecimal) = v.stripTrailingZeros().toPlainString()
    private fun money(key: String) = money(user().getBigDecimal(key))

    @Before
    fun login() = TestEnv.login()

    private fun wallet(): WalletActivity = Screens.mine().tapMine<WalletActivity>("账户").also { w ->
        val sbd = user().getJSONObject("sbdTotal")
        // Compares with the server's sbdTotal.granted, so the wallet is used only after its first
        // load has drawn; the view is looked up nullably until it exists.
        TestEnv.waitUntil { w.findViewById<TextView>(R.id.tv_granted)?.text.toString() == "已发放\n" + money(sbd.getBigDecimal("granted")) }
    }

    /** A wallet tile (0 points, 1 commission, 2 balance): its image switches the account, its 提现 opens the withdrawal. */
    private fun WalletActivity.tile(pos: Int, id: Int) = row(vb.rvType, pos).findViewById<View>(id).performClick()

    private fun WalletActivity.withdrawal(pos: Int): WithdrawalActivity {
        // Taps the 提现 button on the tile at pos and opens the withdrawal activity it starts.
        tile(pos, R.id.button_withdrawal)
        return next()
    }

    @Test
    fun walletShowsEachAccountWithItsTotalsAndLog() {
        val w = wallet()
        // Tile 1 shows the commission account with its "totalIntegral" total and tile 2 the
        // balance with "totalBalance", each with a log row whose remark starts with the given
        // text.
        for ((pos, total, remark) in listOf(Triple(1, "totalIntegral", "推广奖励"), Triple(2, "totalBalance", "订单消费"))) {
            w.tile(pos, R.id.iv_image)
            // More than one WalletBalanceIntegralFragment can be attached, so only the visible one
            // belongs to the tile just tapped.
            val f = w.supportFragmentManager.fragments.filterIsInstance<WalletBalanceIntegralFragment>().single { it.isVisible }
            TestEnv.waitUntil { f.vb.tvTotalMoney.text.toString() == "总金额(￥)\n" + money(total) }
            TestEnv.waitUntil { f.vb.rvDetail.adapter!!.itemCount > 0 }
            assertTrue((0 until f.vb.rvDetail.adapter!!.itemCount).any {
                row(f.vb.rvDetail, it).findViewById<TextView>(R.id.tv_change_remark).text.startsWith(remark)
            })
        }
    }

    @Test
    fun withdrawLowersTheBalanceAndTheNewBalanceShows() {
        val w = wallet()
        val before = user().getBigDecimal("integral")
        val page = w.withdrawal(1)
        // The withdrawal page is expected to end its amount text with the server's commission
        // balance.
        assertTrue(page.vb.tvMoney.text.endsWith(money(before)))
        page.vb.etMoney.setText("10")
        // 666666 is the pay password the server accepts for this user; 123123 is refused in the
        // test below.
        page.vb.etPayPassword.setText("666666")
        page.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { page.isFinishing }
        assertTrue(ShadowToast.showedToast("提现申请成功"))
        val after = before - BigDecimal.TEN
        // compareTo ignores scale, so 90 and 90.00 count as equal where equals would not.
        assertEquals(0, after.compareTo(user().getBigDecimal("integral")))
        // Opening the page again must read the new balance, not a stale one.
        assertTrue(w.withdrawal(1).vb.tvMoney.text.endsWith(money(after)))
    }

    @Test
    fun aPointsWithdrawalCountsAsWithdrawn() {
        val w = wallet()
        val page = w.withdrawal(0)
        // The points account starts with 12 already withdrawn, and a withdrawal of 10 must raise
        // it to 22.
        assertEquals("已提现:12", page.vb.tvUseMoney.text.toString())
        page.vb.etMoney.setText("10")
        page.vb.etPayPassword.setText("666666")
        page.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { page.isFinishing }
        assertEquals("已提现:22", w.withdrawal(0).vb.tvUseMoney.text.toString())
    }

    @Test
    fun withdrawalRefusedForWrongPayPasswordAndMoreThanTheBalance() {
        // The balance tile is used here, and the starting balance is read from the server before
        // any attempt.
        val page = wallet().withdrawal(2)
        val before = user().getBigDecimal("balance")
        page.vb.etMoney.setText("10")
        page.vb.etPayPassword.setText("123123")
        page.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("支付密码错误") }
        // Asking for one more than the whole balance, with the right password, must be refused.
        page.vb.etMoney.setText((before + BigDecimal.ONE).toPlainString())
        page.vb.etPayPassword.setText("666666")
        page.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("余额不足") }
        // After both refusals the page stays open and the server's balance is unchanged.
        assertFalse(page.isFinishing)
        assertEquals(0, before.compareTo(user().getBigDecimal("balance")))
    }

    /** The page's own "设置支付密码" (shown while the cached user has none; the Mine tests cover the check before it). */
    @Test
    fun withdrawalPageWithoutPayPasswordOffersToSetIt() {
        // This user is expected to have no pay password, so the page shows the set-password
        // button.
        TestEnv.login("13700000000")
        val page = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        assertTrue(page.vb.buttonSettingPayPas.isShown)
        page.vb.buttonSettingPayPas.performClick()
        next<SettingMoneyPasswrodActivity>()
    }

    @Test
    fun withdrawalRecordsCancelAPendingOneOnlyWhenTheServerAgrees() {
        val main = Screens.mine()
        // Two withdrawals of 5 from account type 3 are placed through the API without the UI;
        // runBlocking waits for both before the balance is read.
        runBlocking { repeat(2) { LOGIN_API_SERVICE.withdraw("5", 3, MD5Util.md5("666666")) } }
        val before = user().getBigDecimal("balance")
        val list = main.tapMine<WithdrawalListActivity>("提现明细")
        fun revoke(pos: Int) {
            row(list.vb.recyclerView, pos).findViewById<View>(R.id.buttonRevoke).performClick()
            assertEquals("确定撤销这笔提现申请吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        }
        // Row 0 is expected to be one of the new pending withdrawals.
        assertEquals("余额提现(审核中)", row(list.vb.recyclerView, 0).findViewById<TextView>(R.id.tvRemark).text.toString())
        revoke(0)
        TestEnv.waitUntil { ShadowToast.showedToast("撤销成功") }
        TestEnv.waitUntil { row(list.vb.recyclerView, 0).findViewById<TextView>(R.id.tvRemark).text.toString() == "余额提现(已撤销)" }
        // Revoking returns the 5 to the balance on the server.
        assertEquals(0, (before + BigDecimal("5")).compareTo(user().getBigDecimal("balance")))
        // the second one is handled by the server before the user confirms
        TestEnv.server.state().withdrawals[1].put("status", 1)
        // Clearing the recorded toasts makes the next check see only toasts shown after this
        // point.
        ShadowToast.reset()
        revoke(1)
        TestEnv.waitUntil { ShadowToast.showedToast("该提现已处理，不能撤销") }
        // The handled withdrawal must not also show the success toast.
        assertFalse(ShadowToast.showedToast("撤销成功"))
    }
}
