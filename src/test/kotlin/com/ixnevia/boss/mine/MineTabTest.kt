/*
 * Checks MainActivity's Mine tab against TestEnv.server: the header's point figures, name and
 * level, and what each grid entry, order row and header view opens. It also covers the
 * unpaid-order dot and the reloads set off by a user-info broadcast and by a pull to refresh.
 * Click outcomes are read from Robolectric's record of started activities, from shown toasts and
 * from the latest dialog.
 */
package com.ixnevia.boss.mine

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.ACTION_USER_INFO_CHANGE
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.fragment.MineFragment.MineFunAdapter
import com.ixnevia.boss.ui.fragment.MineFragment.MyOrderFunAdapter
import com.ixnevia.boss.wallet.Screens.row
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab's header, figures, unpaid dot, refreshes, and where each of its entries leads. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    /**
     * Pops the next started activity and renders it as its simple class name plus each extra as
     * ,key=value in sorted key order, e.g. GiftWarehouseActivity,index=1. Returns null when
     * nothing was started. Each call consumes one start, so an unread one would shift every later
     * result.
     */
    private fun started(): String? = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        ?.let { i -> i.component!!.className.substringAfterLast('.') + (i.extras?.keySet()?.sorted()?.joinToString("") { ",$it=${i.extras!!.get(it)}" } ?: "") }

    @Test
    fun headerShowsTheServersFiguresAndEachEntryOpensItsScreen() {
        TestEnv.login()
        val main = Mine.main()
        val mine = main.mine()
        val sbd = Mine.user("13800000000").getJSONObject("sbdTotal")
        // A figure cell holds the server value passed through formatPrice, a line break and its
        // label; the key read for each view is set by the calls below, not by the view's name.
        fun fig(v: TextView, key: String, label: String) =
            TestEnv.waitUntil { v.text.toString() == sbd.getBigDecimal(key).formatPrice() + "\n" + label }
        fig(mine.vb.tvSbdTodayEstm, "total", "累计积分")
        fig(mine.vb.tvSbdTotal, "userTotal", "购物积分")
        fig(mine.vb.tvSbdBalance, "promotionTotal", "推广积分")
        fig(mine.vb.tvSbdMonthEstm, "balance", "可提现积分")
        assertEquals("演示用户", mine.vb.tvNickName.text.toString())
        assertEquals("VIP", mine.vb.tvVip.text.toString())

        val toasts = shadowOf(ApplicationProvider.getApplicationContext<Application>()).shownToasts
        // Clears toasts raised while loading, so that only a toast from a grid click counts.
        toasts.clear()
        val funs = MineFunAdapter.MINE_FUN.indices.associate { pos ->
            row(mine.vb.rvFun, pos).findViewById<View>(R.id.iv_fun).performClick()
            // A started activity wins. Otherwise a switch to tab 2 is recorded and tab 3 is
            // selected again, so the next entry is clicked on this tab. After that comes a toast,
            // and last the dialog's message, with the dialog dismissed.
            val shown = started() ?: when {
                main.vb.tabLayout.currentTab == 2 -> "tab 2".also { main.changeTab(3) }
                toasts.isNotEmpty() -> ShadowToast.getTextOfLatestToast().also { toasts.clear() }
                else -> Mine.message().also { Mine.dialog().dismiss() }
            }
            MineFunAdapter.MINE_FUN[pos].funName to shown
        }
        assertEquals(mapOf("账户" to "WalletActivity", "实名认证" to "您已完成实名认证！", "补充资料" to "PhonecardOrderActivity",
            "分享" to "tab 2", "客户管理" to "CustomerManageActivity", "提现明细" to "WithdrawalListActivity",
            "市场贡献值" to "AreaIncomeDetailActivity", "服务商" to "仅支持服务商登录", "微信客服" to "ContactCustomerServiceActivity",
            "平台公告" to "NoticeActivity", "关于我们" to "AboutUsActivity"), funs)

        val orders = MyOrderFunAdapter.MY_ORDER_FUN.indices.map { pos -> row(mine.vb.rvMyOrder, pos).performClick(); started() }
        assertEquals(listOf("UserOrderCenterActivity", "GiftWarehouseActivity", "GiftWarehouseActivity,index=1", "GiftWarehouseActivity",
            "GiftWarehouseActivity,index=1,indexReceive=2", "TaskRecordActivity"), orders)

        val header = listOf(mine.vb.ivBgMine, mine.vb.llVip, mine.vb.ivJoinDesc).map { it.performClick(); started() }
        assertEquals(listOf("UserCenterActivity", "VipUpInfoActivity", "GoodsCategoryActivity,type=1"), header)
    }

    @Test
    fun unpaidDotAndHeaderRefreshAfterAPaymentAndOnPull() {
        Mine.newUser("16611000001")
        TestEnv.login("16611000001")
        val order = runBlocking { MALL_API_SERVICE.orderSubmit(null, "", 1, "", 1, "101", 3).toData()!! }
        val mine = Mine.main().mine()
        val dot = row(mine.vb.rvMyOrder, 0).findViewById<TextView>(R.id.tv_my_order_dot)
        // One unpaid order makes the first order row's dot visible with the count 1.
        TestEnv.waitUntil { dot.isVisible && dot.text.toString() == "1" }
        assertEquals("普通会员", mine.vb.tvVip.text.toString())

        // paid: the pay path broadcasts ACTION_USER_INFO_CHANGE
        TestEnv.server.markPaid(order.orderSn)
        // The name changes only on the server, so the tab can show it only after it fetches the
        // user again.
        Mine.user("16611000001").put("nickName", "小王")
        // sendBroadcastSync delivers to the receivers on this thread before returning.
        LocalBroadcastManager.getInstance(mine.requireContext()).sendBroadcastSync(Intent(ACTION_USER_INFO_CHANGE))
        TestEnv.waitUntil { !dot.isVisible && mine.vb.tvNickName.text.toString() == "小王" }

        Mine.user("16611000001").put("userLevel", 2)
        // SwipeRefreshLayout has no getter for its listener, so the private mListener is read by
        // reflection to fire a pull without a gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Set as a real pull would set it, so the wait below also proves the tab turns the spinner
        // off after loading.
        mine.vb.refreshLayout.isRefreshing = true
        (pull.get(mine.vb.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestEnv.waitUntil { mine.vb.tvVip.text.toString() == "VIP" && !mine.vb.refreshLayout.isRefreshing }
    }
}
