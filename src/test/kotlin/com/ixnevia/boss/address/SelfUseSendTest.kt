/*
 * Runs the self-use shipping screen end to end against the test server. The test logs a user in
 * and saves two addresses, one as default. It then copies a seeded gift order into that user's
 * name and opens the shipping screen for it. The default address shows first, is replaced through
 * the address book's pick mode, and the submit is then checked in the server's order record.
 */
package com.ixnevia.boss.address

import android.app.Activity
import android.content.Intent
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressActivity
import com.ixnevia.boss.ui.activity.mall.SelfUseSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Self-use send: ship a received gift to the default address or one picked from the address book in its pick mode. */
@RunWith(RobolectricTestRunner::class)
class SelfUseSendTest {
    @Test
    fun showsTheDefaultAddress_aPickedOneReplacesIt_shipSendsTheGiftThere() {
        val phone = "16622000005"
        Addr.login(phone)
        Addr.save("王五", "南头街道", default = true)
        Addr.save("赵六", "南山街道", default = false)
        // a gift received from the seeded user's warehouse, still undealt
        val st = TestEnv.server.state()
        // The server state is locked while it is read and changed. The clone leaves the seeded
        // gift untouched, and the order number G plus the phone makes the copy unique to this
        // user.
        val sn = synchronized(st) {
            val gift = st.orders.first { it["_kind"] == "gift" }.clone()
            gift.fluentPut("_uid", st.userByPhone(phone)["id"]).fluentPut("orderSn", "G$phone").put("giveDealStatus", 0)
            st.orders.add(gift)
            gift.getString("orderSn")
        }

        // as the gift warehouse's "发货" starts it
        val send = Robolectric.buildActivity(SelfUseSendActivity::class.java, Intent().putExtra("mOrderSn", sn)).setup().get()
        // The order row appearing is the sign that the gift has loaded before its address fields
        // are read.
        TestEnv.waitUntil { send.vb.rvOrder.adapter!!.itemCount == 1 }
        assertEquals("王五", send.vb.tvName.text.toString())

        send.vb.viewAddessClick.performClick()
        val book = Addr.started<ReceivingAddressActivity>(send)
        TestEnv.waitUntil { book.vb.rvReceivingAddress.adapter!!.itemCount == 2 }
        // Row 1 is 赵六. In pick mode the tap finishes the book, which the next line checks, rather
        // than opening the address.
        Addr.row(book.vb.rvReceivingAddress, 1).performClick()
        assertTrue(book.isFinishing)
        Addr.answer(send, book)
        assertEquals("赵六", send.vb.tvName.text.toString())
        assertEquals("广东省深圳市南山区南山街道科技园1号", send.vb.tvAddressDetails.text.toString())

        send.vb.buttonSubmitOrder.performClick()
        TestEnv.waitUntil { send.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(send).resultCode)
        val gift = synchronized(st) { st.orders.first { it["orderSn"] == sn } }
        // giveDealStatus goes from the 0 set above to 1 once the gift is shipped.
        assertEquals(1, gift.getIntValue("giveDealStatus"))
        assertEquals("赵六", gift.getString("consignee"))
    }
}
