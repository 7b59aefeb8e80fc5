/*
 * Drives the gift warehouse from both sides: gifts the user sent and gifts the user received, plus
 * the Mine tab grid that opens it at a given tab. Gifts are either submitted through the app's
 * order service or taken from the seeded orders in server state. The tests work the send and
 * receive fragments' tabs, rows, dialogs and share call, then check each order's status fields on
 * the server. The helpers at the end find rows by order number in the adapter's data and scroll
 * them into view. They also tap dialog buttons and settle by idling the main looper in 200 ms
 * steps until a condition holds.
 */
package com.ixnevia.boss.gift

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.SelfUseSendActivity
import com.ixnevia.boss.ui.activity.mall.UserOrderDetailsActivity
import com.ixnevia.boss.ui.activity.order.GiftWarehouseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.dialog.AlertDialog
import com.ixnevia.boss.ui.dialog.AlertInputDialog
import com.ixnevia.boss.ui.dialog.HangingSaleDialog
import com.ixnevia.boss.ui.dialog.PayChannelDialog
import com.ixnevia.boss.ui.fragment.MineFragment
import com.ixnevia.boss.ui.fragment.order.GiftWarehouseReceiveFragment
import com.ixnevia.boss.ui.fragment.order.GiftWarehouseReceiveRvFragment
import com.ixnevia.boss.ui.fragment.order.GiftWarehouseSendFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMMin
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The gift warehouse: gifts sent, gifts received, and the Mine tab's entries into the warehouse. */
@RunWith(RobolectricTestRunner::class)
class GiftWarehouseTest {
    /**
     * A getter, so the state is looked up at each use rather than once when the test instance is
     * built.
     */
    private val st get() = TestEnv.server.state()

    @Test
    fun sent_tabsFilter_cancelAsksFirst_transferSharesTheCard_cancelTransfer_rowAndCopy() {
        val phone = newUser("16610100001")
        // Two gifts of goods 2, spec 201. One stays unpaid and one is marked paid, so the 待付款 tab
        // can be shown to hold only the unpaid one.
        val unpaid = submitGift(2, "201")
        val paid = submitGift(2, "201")
        TestEnv.server.markPaid(paid)
        // Index 0 opens the warehouse on its sent side.
        val send = warehouse(0).frag<GiftWarehouseSendFragment>()
        val rv = send.vb.rvOrder
        assertEquals(listOf("全部", "待付款", "待赠送", "已赠送", "已接收", "已取消"),
            (0 until send.vb.tabLayout.tabCount).map { send.vb.tabLayout.getTabAt(it)!!.text.toString() })
        settle { items(rv).size == 2 }
        send.vb.tabLayout.getTabAt(1)!!.select()
        // Tab 1 filters to unpaid orders. An unpaid gift offers payment but no transfer.
        settle { items(rv).map { it.orderSn } == listOf(unpaid) }
        assertTrue(button(rv, unpaid, R.id.button_pay_order).isVisible)
        assertFalse(button(rv, unpaid, R.id.button_increase).isVisible)

        // cancel asks first: "no" keeps the order, "yes" cancels it and the tab empties
        button(rv, unpaid, R.id.button_cancel_order).performClick()
        alert(R.id.tv_negative_button)
        button(rv, unpaid, R.id.button_cancel_order).performClick()
        alert(R.id.tv_positive_button)
        settle { items(rv).isEmpty() }
        // Cancelling sets status 4 on the server. Below, status 1 is paid and waiting, and 2 is
        // transferred.
        assertEquals(4, order(unpaid).getIntValue("status"))

        // transfer: a leave-message dialog, the transfer on the server, then the card goes to the share stand-in
        send.vb.tabLayout.getTabAt(2)!!.select()
        settle { row(rv, paid) != null }
        // Cleared so that only a share from this transfer can satisfy the waits below.
        ShareAction.lastShare = null
        // closing the leave-message dialog gives up the transfer
        button(rv, paid, R.id.button_increase).performClick()
        settle { ShadowDialog.getLatestDialog() is AlertInputDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "取消转赠" }
        // Giving up leaves the order at status 1, paid and untransferred.
        assertEquals(1, order(paid).getIntValue("status"))
        button(rv, paid, R.id.button_increase).performClick()
        settle { ShadowDialog.getLatestDialog() is AlertInputDialog && ShadowDialog.getLatestDialog().isShowing }
        // The text typed here is stored on the server as the gift's leave message.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.et_text).text = "生日快乐"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        settle { ShareAction.lastShare != null && items(rv).isEmpty() }
        assertEquals(2, order(paid).getIntValue("status"))
        assertEquals("生日快乐", order(paid).getString("_leaveMessage"))
        // The shared mini-program path carries the order number and the sender's phone.
        assertEquals("pages/index/index?sn=$paid&phone=$phone", (ShareAction.lastShare.media as UMMin).path)

        // the transferred gift under 已赠送: cancel the transfer
        send.vb.tabLayout.getTabAt(3)!!.select()
        settle { row(rv, paid) != null }
        assertEquals("已赠送", row(rv, paid)!!.findViewById<TextView>(R.id.tv_state).text.toString())
        button(rv, paid, R.id.button_cancel_increase).performClick()
        alert(R.id.tv_positive_button)
        settle { items(rv).isEmpty() }
        // Cancelling the transfer returns the order to status 1, so it leaves the 已赠送 tab.
        assertEquals(1, order(paid).getIntValue("status"))

        // a row opens the order's details; its button copies the order number
        send.vb.tabLayout.getTabAt(0)!!.select()
        settle { row(rv, paid) != null }
        button(rv, paid, R.id.button_copy_sn).performClick()
        assertEquals(paid, clip())
        row(rv, paid)!!.performClick()
        // The row tap starts the details screen with the order number under mOrderSn.
        val details = shadowOf(send.requireActivity()).nextStartedActivity
        assertEquals(UserOrderDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(paid, details.getStringExtra("mOrderSn"))
    }

    @Test
    fun sent_payUnpaidGifts_lessTheGoodsDiscount_withTheirFreight_thenTheyWaitForTransfer() {
        val phone = newUser("16610100002")
        // The balance is set to 1000.00 so both gifts can be paid from it. The returned object is
        // the live record, so it shows the later deductions.
        val user = st.userByPhone(phone).fluentPut("balance", BigDecimal("1000.00"))
        val sn = submitGift(3, "301")
        val freighted = submitGift(2, "201")
        val rv = warehouse(0).frag<GiftWarehouseSendFragment>().vb.rvOrder
        // goods type 2: 399 less the server's discount of 50; goods 2: 199 and its freight of 10
        for ((gift, price) in listOf(sn to "￥349", freighted to "￥209")) {
            settle { row(rv, gift) != null }
            assertEquals("待付款", row(rv, gift)!!.findViewById<TextView>(R.id.tv_state).text.toString())
            button(rv, gift, R.id.button_pay_order).performClick()
            settle { ShadowDialog.getLatestDialog() is PayChannelDialog && ShadowDialog.getLatestDialog().isShowing }
            val channels = ShadowDialog.getLatestDialog()
            assertEquals(price, channels.findViewById<TextView>(R.id.tv_money).text.toString())
            // cb_ye_dk pays from the balance. After both gifts the check below expects 1000.00 −
            // 349 − 209 = 442.00.
            channels.findViewById<View>(R.id.cb_ye_dk).performClick()
            channels.findViewById<View>(R.id.button_pay).performClick()
            // A payment counts as done only once the server shows status 1 and the row has rebound
            // to 待赠送.
            settle { order(gift).getIntValue("status") == 1 && row(rv, gift)?.findViewById<TextView>(R.id.tv_state)?.text.toString() == "待赠送" }
        }
        assertEquals(BigDecimal("442.00"), user.getBigDecimal("balance"))
        // goods types 2 and 3 can't be cancelled once paid
        assertFalse(button(rv, sn, R.id.button_cancel_order).isVisible)
        assertTrue(button(rv, sn, R.id.button_increase).isVisible)
    }

    @Test
    fun received_tabsLoad_hangingSaleAndCancel_passOnToAFriend_shipReloadsOnOk() {
        TestEnv.login("13800000000")
        val uid = st.userByPhone("13800000000").getIntValue("id")
        // Read under the lock, since the server's threads also touch the orders. From the seeded
        // user's undealt gifts (giveDealStatus 0) it takes the first and last of goods type 1 for
        // the sale and the pass-on, and the first of type 2 for shipping.
        val gifts = synchronized(st) { st.orders.filter { it["_kind"] == "gift" && it.getIntValue("_uid") == uid && it.getIntValue("giveDealStatus") == 0 } }
        val sale = gifts.first { it.getIntValue("goodsType") == 1 }.getString("orderSn")
        val pass = gifts.last { it.getIntValue("goodsType") == 1 }.getString("orderSn")
        val ship = gifts.first { it.getIntValue("goodsType") == 2 }.getString("orderSn")
        val receive = warehouse(1).frag<GiftWarehouseReceiveFragment>()
        assertEquals(listOf("待处理", "自用", "赠送", "挂卖"),
            (0 until receive.vb.tabLayout.tabCount).map { receive.vb.tabLayout.getTabAt(it)!!.text.toString() })
        // Sub-list 0 is the 待处理 list. Its own tab bar is hidden.
        val waiting = receive.sub(0)
        val rv = waiting.vb.rvOrder
        assertFalse(waiting.vb.tabLayout.isVisible)
        settle { row(rv, sale) != null && row(rv, ship) != null }
        assertTrue(button(rv, sale, R.id.button_hanging_sale).isVisible)
        // goods types 2 and 3 can only be shipped
        assertFalse(button(rv, ship, R.id.button_hanging_sale).isVisible)
        assertFalse(button(rv, ship, R.id.button_pass_on).isVisible)

        // hanging sale: the dialog shows the server's recovery price, confirm sells
        button(rv, sale, R.id.button_hanging_sale).performClick()
        settle { ShadowDialog.getLatestDialog() is HangingSaleDialog }
        // Expected price is 90% of the order price at two decimals. For example, 100 becomes 90.0,
        // shown as 90.00.
        val price = order(sale).getBigDecimal("orderPrice").multiply(BigDecimal("0.9")).setScale(2).toPlainString()
        assertEquals(price, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_goods_money).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() == "已提交挂卖" && row(rv, sale) == null && items(rv).isNotEmpty() }
        // giveDealStatus 3 marks a hanging sale. The pass-on below sets 2, and shipping sets 1.
        assertEquals(3, order(sale).getIntValue("giveDealStatus"))

        // the 挂卖 tab, sub-tab 挂卖中: cancel the sale (asks first); it moves to 已撤销
        receive.vb.tabLayout.getTabAt(3)!!.select()
        // Sub-list 3 is the 挂卖 list, with its own three sub-tabs.
        val selling = receive.sub(3)
        assertEquals(listOf("挂卖中", "已挂卖", "已撤销"),
            (0 until selling.vb.tabLayout.tabCount).map { selling.vb.tabLayout.getTabAt(it)!!.text.toString() })
        settle { row(selling.vb.rvOrder, sale) != null }
        button(selling.vb.rvOrder, sale, R.id.button_cancel_hanging_sale).performClick()
        alert(R.id.tv_positive_button)
        settle { ShadowToast.getTextOfLatestToast() == "取消挂卖成功" && row(selling.vb.rvOrder, sale) == null }
        selling.vb.tabLayout.getTabAt(2)!!.select()
        // Sub-tab 2, 已撤销, now lists the cancelled sale.
        settle { row(selling.vb.rvOrder, sale) != null }

        // pass a gift on: transfer + share; the friend receives it in the mini-program
        receive.vb.tabLayout.getTabAt(0)!!.select()
        settle { row(rv, pass) != null }
        // Reset so only this pass-on's share ends the wait below.
        ShareAction.lastShare = null
        button(rv, pass, R.id.button_pass_on).performClick()
        settle { ShadowDialog.getLatestDialog() is AlertInputDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        settle { ShareAction.lastShare != null && row(rv, pass) == null }
        assertEquals(2, order(pass).getIntValue("giveDealStatus"))
        receive.vb.tabLayout.getTabAt(2)!!.select()
        val passed = receive.sub(2)
        settle { row(passed.vb.rvOrder, pass) != null }
        // The gift is accepted on the server for another phone, after which it appears under
        // sub-tab 1 of the 赠送 list.
        TestEnv.server.receiveGift(pass, "13900000000")
        passed.vb.tabLayout.getTabAt(1)!!.select()
        settle { row(passed.vb.rvOrder, pass) != null }

        // ship opens SelfUseSendActivity; a cancelled return keeps the list, an OK one reloads it
        receive.vb.tabLayout.getTabAt(0)!!.select()
        settle { row(rv, ship) != null }
        button(rv, ship, R.id.button_delivery).performClick()
        val activity = receive.requireActivity()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SelfUseSendActivity::class.java.name, started.component!!.className)
        assertEquals(ship, started.getStringExtra("mOrderSn"))
        // A cancelled result comes back first, while the row is still listed.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null)
        synchronized(st) { order(ship).put("giveDealStatus", 1) } // shipped on that screen
        // The server now shows the gift shipped, and 1.5 s of settling gives any reload time to
        // run. The row still being listed proves the cancelled result caused no reload.
        val until = System.currentTimeMillis() + 1500
        settle { System.currentTimeMillis() > until }
        assertTrue(row(rv, ship) != null)
        button(rv, ship, R.id.button_delivery).performClick()
        // An OK result reloads the list, and since giveDealStatus is now 1 the gift leaves the
        // pending list.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
        settle { items(rv).none { it.orderSn == ship } }
    }

    @Test
    fun mineOrderGrid_opensTheWarehouseAtTheTabAndSubTabItNames() {
        TestEnv.login("13800000000")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 3 selects the Mine fragment. The settle runs pending main-thread work so the
        // fragment is attached before it is looked up.
        main.onTabSelect(3)
        settle { true }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        fun open(pos: Int): GiftWarehouseActivity {
            mine.vb.rvMyOrder.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(GiftWarehouseActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(GiftWarehouseActivity::class.java, intent).setup().get()
        }
        // Each triple is a grid position, the expected warehouse tab, and the expected receive
        // sub-tab, with −1 meaning the sent side. So positions 1 and 3 open the sent side, 2 opens
        // the received side at sub-tab 0, and 4 at sub-tab 2.
        for ((pos, tab, sub) in listOf(Triple(1, 0, -1), Triple(2, 1, 0), Triple(3, 0, -1), Triple(4, 1, 2))) {
            val w = open(pos)
            assertEquals(tab, w.vb.tabLayout.currentTab)
            if (sub < 0) assertTrue(w.frag<GiftWarehouseSendFragment>().isVisible) else {
                val receive = w.frag<GiftWarehouseReceiveFragment>()
                assertTrue(receive.isVisible)
                assertEquals(sub, receive.vb.tabLayout.selectedTabPosition)
                assertTrue(receive.sub(sub).isVisible)
            }
        }
    }

    // ---- helpers ----

    private fun settle(done: () -> Boolean) = TestEnv.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    private fun newUser(phone: String): String {
        TestEnv.start()
        // Registers only when the server doesn't know the phone, using the SMS code the server
        // recorded. A known phone just logs in.
        if (st.userByPhone(phone) == null) runBlocking {
            LOGIN_API_SERVICE.smsSend(phone, "reg").toData()
            LOGIN_API_SERVICE.register(phone, MD5Util.md5("123456"), TestEnv.server.lastSmsCode(phone), "").toData()
        }
        TestEnv.login(phone)
        return phone
    }

    /** A pass-on order (type 2) submitted through the app's service, as the confirm screen does; unpaid. */
    private fun submitGift(goodsId: Int, specnId: String): String =
        runBlocking { MALL_API_SERVICE.orderSubmit(null, "", goodsId, "", 1, specnId, 2).toData()!!.orderSn }

    /**
     * Returns the live record, so later changes to it show through. Reads and writes that must not
     * race are locked by their callers.
     */
    private fun order(sn: String): JSONObject = st.orders.first { it.getString("orderSn") == sn }

    private fun warehouse(index: Int): GiftWarehouseActivity = Robolectric.buildActivity(GiftWarehouseActivity::class.java,
        Intent().putExtra("index", index)).setup().get()

    /**
     * single() fails the test if the activity holds no fragment of the type or more than one.
     */
    private inline fun <reified F : Fragment> GiftWarehouseActivity.frag(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * The sub-list fragments are found by tag: the class name, a dash, and the index.
     */
    private fun GiftWarehouseReceiveFragment.sub(i: Int): GiftWarehouseReceiveRvFragment =
        childFragmentManager.findFragmentByTag("${GiftWarehouseReceiveRvFragment::class.java.name}-$i") as GiftWarehouseReceiveRvFragment

    /**
     * The adapter's data shows what is listed, including rows that have no view yet.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(rv: RecyclerView) = (rv.adapter as BaseRecyclerAdapter<*, GiftOrderDetailBean>).datas

    /** The row of the gift [sn], scrolled into view, or null while it isn't listed. */
    private fun row(rv: RecyclerView, sn: String): View? {
        // Searches the data rather than the views, since a RecyclerView only has views for rows
        // near the screen. Scrolling and then idling lays the row out so its view holder exists.
        val i = items(rv).indexOfFirst { it.orderSn == sn }
        if (i < 0) return null
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        // Still null if the row has not been bound after the idle.
        return rv.findViewHolderForAdapterPosition(i)?.itemView
    }

    private fun button(rv: RecyclerView, sn: String, id: Int): View = row(rv, sn)!!.findViewById(id)

    /**
     * Waits until an AlertDialog is the latest and is showing, so the tap does not reach an older
     * or unshown dialog.
     */
    private fun alert(buttonId: Int) {
        settle { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick()
    }

    /**
     * Reads the text of the first item of the primary clip. With nothing copied, primaryClip is
     * null and the !! fails the test.
     */
    private fun clip() = (ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
}
