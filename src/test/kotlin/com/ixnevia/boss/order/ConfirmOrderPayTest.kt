/*
 * Buys goods from the goods screen under Robolectric, fills in the confirm screen and pays through
 * PayChannelDialog, then checks the outcome both on screen and in the test server's order records.
 * OrderTestKit holds the steps the tests share: settle moves the main looper's clock between
 * polls, buyFromGoodsScreen builds a ConfirmOrderActivity from the goods screen's intent, and
 * settleStarted waits for the screen a payment ends on. setUp logs in one user and gives them a
 * default address, because the self-use flow stops at submit without one. The last test logs in a
 * second user who has none.
 */
package com.ixnevia.boss.order

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.ui.activity.commom.WebViewActivity
import com.ixnevia.boss.ui.activity.mall.ConfirmOrderActivity
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.activity.mall.OrderPaySuccessActivity
import com.ixnevia.boss.ui.activity.mall.UserOrderDetailsActivity
import com.ixnevia.boss.ui.dialog.InputDialog
import com.ixnevia.boss.ui.dialog.PayAwaitDialog
import com.ixnevia.boss.ui.dialog.PayChannelDialog
import com.ixnevia.boss.ui.helper.PAY_ALI
import com.ixnevia.boss.ui.helper.PAY_HLBALI
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Orders: confirm an order from the goods screen and pay it through the channel dialog. */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderPayTest {
    private val phone = "13800000000"

    @Before
    fun setUp() {
        TestEnv.login(phone)
        OrderTestKit.ensureDefaultAddress()
    }

    @Test
    fun confirmSelfUse_outsideChannel_orderStaysUnpaidAndOpensDetails() {
        val confirm = OrderTestKit.buyFromGoodsScreen(goodsId = 2)
        // The price text is filled only once the confirm screen's data has loaded, so every
        // assertion below waits on it.
        OrderTestKit.settle { confirm.vb.tvPrice.text.isNotEmpty() }
        // default address, goods card with spec and number, price = 199 + freight 10
        assertTrue(confirm.vb.tvName.text.isNotEmpty())
        assertEquals("209", confirm.vb.tvPrice.text.toString())
        // Position 0 is the goods row; texts flattens it so the spec and the quantity can be found
        // without knowing which child view holds them.
        val row = confirm.vb.rvOrder.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(OrderTestKit.texts(row).any { it.contains("标准版") })
        assertTrue(OrderTestKit.texts(row).contains("x1"))
        // the note goes through InputDialog
        row.findViewById<View>(R.id.tvNote).performClick()
        val input = ShadowDialog.getLatestDialog() as InputDialog
        input.findViewById<EditText>(R.id.etContent).setText("工作日送货")
        input.findViewById<View>(R.id.buttonConfirm).performClick()
        // The note reaches the row only after the dialog's confirm handling has run on the looper,
        // which is why the test settles on it.
        OrderTestKit.settle { row.findViewById<TextView>(R.id.tvNote).text.toString() == "工作日送货" }

        confirm.vb.buttonSubmitOrder.performClick()
        val channels = OrderTestKit.channelDialog()
        // pickChannel taps by position in the server's payChannels list, so PAY_ALI must be in
        // that list.
        OrderTestKit.pickChannel(channels, PAY_ALI)
        channels.findViewById<View>(R.id.button_pay).performClick()

        // Alipay's SDK reports that the payment did not happen: the order is created, unpaid, and its details open
        val details = OrderTestKit.settleStarted(confirm, UserOrderDetailsActivity::class.java)
        val order = OrderTestKit.order(details.getStringExtra("mOrderSn")!!)
        // 101 is the status this test's name calls unpaid, and the note typed above comes back as
        // the order's comment.
        assertEquals(101, order.getIntValue("orderStatus"))
        assertEquals("工作日送货", order.getString("comment"))
        assertTrue(order.getString("address").isNotEmpty())
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun passOn_balanceCoversIt_serverSettlesAndPaySuccessOpens() {
        val user = TestEnv.server.state().userByPhone(phone)
        // put writes into the server's own user record, and the same object is read back below to
        // see the deduction.
        user.put("balance", BigDecimal("1000.00"))
        val confirm = OrderTestKit.buyFromGoodsScreen(goodsId = 3)
        OrderTestKit.settle { confirm.vb.tvPrice.text.isNotEmpty() }
        // type 2 goods: pass-on is offered; its price is 399 - discount 50 + freight 0, and needs no address
        assertTrue(confirm.vb.llRb.isVisible)
        confirm.vb.rbPassOn.performClick()
        // The price is recomputed on the tap, and clAddress is hidden, which is why pass-on can be
        // submitted without an address, as the last test relies on.
        assertEquals("349", confirm.vb.tvPrice.text.toString())
        assertFalse(confirm.vb.clAddress.isVisible)

        confirm.vb.buttonSubmitOrder.performClick()
        val channels = OrderTestKit.channelDialog()
        // The dialog lists four channels for this order, and tv_money starts at the full 349.
        assertEquals(4, channels.findViewById<RecyclerView>(R.id.rv_pay_channel).adapter!!.itemCount)
        assertEquals("￥349", channels.findViewById<TextView>(R.id.tv_money).text.toString())
        channels.findViewById<View>(R.id.cb_ye_dk).performClick()
        // With a balance of 1000, tapping cb_ye_dk takes the whole 349 off the channel amount and
        // leaves ￥0.
        assertEquals("￥0", channels.findViewById<TextView>(R.id.tv_money).text.toString())
        channels.findViewById<View>(R.id.button_pay).performClick()

        val success = OrderTestKit.settleStarted(confirm, OrderPaySuccessActivity::class.java)
        val order = OrderTestKit.order(success.getStringExtra("mOrderSn")!!)
        assertEquals(201, order.getIntValue("orderStatus"))
        assertEquals(2, order.getIntValue("type"))
        // 1000.00 - 349 = 651.00: the server settled the order from the balance, and 201 is the
        // status it records after that.
        assertEquals(BigDecimal("651.00"), user.getBigDecimal("balance"))
        assertTrue(success.getBooleanExtra("passOn", false))
        // the pay-success screen opens with the goods' type 2: the amount left for the channel shows, the send button doesn't
        val screen = Robolectric.buildActivity(OrderPaySuccessActivity::class.java, success).setup().get()
        assertEquals("￥0", screen.vb.tvPayMoney.text.toString())
        assertFalse(screen.vb.buttonSend.isVisible)
    }

    @Test
    fun vipIsChargedTheGoodsScreensVipPrice() {
        // fluentPut returns the same JSONObject, so user is the server's record and shows the
        // balance after paying.
        val user = TestEnv.server.state().userByPhone(phone).fluentPut("balance", BigDecimal("2000.00"))
        // the goods screen tells this level-2 user "当前价格为VIP价 ￥1899"
        val confirm = OrderTestKit.buyFromGoodsScreen(goodsId = 1)
        OrderTestKit.settle { confirm.vb.tvPrice.text.isNotEmpty() }
        // 1899 is charged: 2000.00 - 1899 = 101.00 is checked once the success screen starts.
        assertEquals("1899", confirm.vb.tvPrice.text.toString())
        confirm.vb.buttonSubmitOrder.performClick()
        val channels = OrderTestKit.channelDialog()
        channels.findViewById<View>(R.id.cb_ye_dk).performClick()
        channels.findViewById<View>(R.id.button_pay).performClick()
        OrderTestKit.settleStarted(confirm, OrderPaySuccessActivity::class.java)
        assertEquals(BigDecimal("101.00"), user.getBigDecimal("balance"))
    }

    @Test
    fun h5Channel_opensPageAndWaits_thenAsksServer() {
        val confirm = OrderTestKit.buyFromGoodsScreen(goodsId = 2)
        OrderTestKit.settle { confirm.vb.tvPrice.text.isNotEmpty() }
        confirm.vb.buttonSubmitOrder.performClick()
        val channels = OrderTestKit.channelDialog()
        OrderTestKit.pickChannel(channels, PAY_HLBALI)
        channels.findViewById<View>(R.id.button_pay).performClick()

        // Picking PAY_HLBALI leads to a PayAwaitDialog and a started WebViewActivity rather than
        // to a direct result.
        OrderTestKit.settle { ShadowDialog.getLatestDialog() is PayAwaitDialog }
        val page = shadowOf(confirm).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The order number is everything after orderNo= in the page URL; markPaid below needs it.
        val orderSn = page.getStringExtra("url")!!.substringAfter("orderNo=")
        // the payment is made on the page; back in the app the wait dialog is closed and the server asked
        TestEnv.server.markPaid(orderSn)
        // The positive button is the step that sends the query, and because markPaid ran first,
        // the answer leads to OrderPaySuccessActivity for the same order.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        val success = OrderTestKit.settleStarted(confirm, OrderPaySuccessActivity::class.java)
        assertEquals(orderSn, success.getStringExtra("mOrderSn"))
    }

    @Test
    fun noAddress_promptsForOne_andACancelledChannelCreatesNoOrder() {
        TestEnv.login("13900000000")
        val uid = TestEnv.server.state().userByPhone("13900000000").getIntValue("id")
        // Removes every address this user owns from the server state, so the confirm screen finds
        // no default.
        TestEnv.server.state().addresses.removeIf { it.getIntValue("_uid") == uid }
        // The count is taken before anything is submitted, so the test can show that a cancelled
        // payment adds no order.
        val before = TestEnv.server.state().orders.size
        val confirm = OrderTestKit.buyFromGoodsScreen(goodsId = 2)
        OrderTestKit.settle { confirm.vb.tvPrice.text.isNotEmpty() }
        assertTrue(confirm.vb.viewAddressEmpty.isVisible)
        confirm.vb.buttonSubmitOrder.performClick()
        // Self-use with no address stops at a toast, and no channel dialog is shown.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is PayChannelDialog)

        // Pass-on needs no address, so the same screen now reaches the channel dialog.
        confirm.vb.rbPassOn.performClick()
        confirm.vb.buttonSubmitOrder.performClick()
        OrderTestKit.channelDialog().findViewById<View>(R.id.tv_cancel).performClick()
        OrderTestKit.settle { ShadowToast.getTextOfLatestToast() == "支付取消" }
        // Cancelling leaves the order count unchanged, opens nothing and leaves submit enabled for
        // another try.
        assertEquals(before, TestEnv.server.state().orders.size)
        assertNull(shadowOf(confirm).nextStartedActivity)
        assertTrue(confirm.vb.buttonSubmitOrder.isEnabled)
    }
}

/** What the orders tests share: buying from the goods screen, the channel dialog, orders in the stand-in server. */
object OrderTestKit {
    /** Runs the main looper with its clock moving (the pay flow waits between queries) until [done]. */
    fun settle(done: () -> Boolean) = TestEnv.waitUntil(30_000) {
        // Each poll moves the main looper's clock 200 ms forward and runs whatever falls due, so
        // delayed posts and timed queries fire; 30_000 is handed to TestEnv.waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /** The goods screen's buy button and spec dialog start the confirm screen, which is then brought up. */
    fun buyFromGoodsScreen(goodsId: Int): ConfirmOrderActivity {
        val goods = Robolectric.buildActivity(MallGoodsActivity::class.java,
            Intent().putExtra("mGoodsId", goodsId)).setup().get()
        settle {
            // The click sits inside the polled condition, so it is repeated every 200 ms until
            // some dialog is showing, not made only once.
            goods.vb.buttonBuyNow.performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // The spec dialog's own buttonBuyNow makes the goods screen start the confirm screen, and
        // that intent is popped and used to build the screen directly.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonBuyNow).performClick()
        val intent = shadowOf(goods).nextStartedActivity
        return Robolectric.buildActivity(ConfirmOrderActivity::class.java, intent).setup().get()
    }

    fun channelDialog(): PayChannelDialog {
        settle { ShadowDialog.getLatestDialog() is PayChannelDialog }
        return ShadowDialog.getLatestDialog() as PayChannelDialog
    }

    fun pickChannel(dialog: Dialog, code: String) {
        // Adapter positions are taken to follow the server's payChannels order; a code missing
        // from that list gives -1, and no row ever matches.
        val codes = TestEnv.server.state().data.getJSONArray("payChannels").map { (it as JSONObject).getString("channelCode") }
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_pay_channel)
        settle { rv.findViewHolderForAdapterPosition(codes.indexOf(code)) != null }
        rv.findViewHolderForAdapterPosition(codes.indexOf(code))!!.itemView.findViewById<View>(R.id.view_mask).performClick()
    }

    /** Waits until [from] starts an activity of [clazz] and answers its intent. */
    fun settleStarted(from: Activity, clazz: Class<*>): Intent {
        var intent: Intent? = null
        settle {
            // Each poll pops at most one started intent, and an intent of another class is dropped
            // for good, so a screen started before the wanted one is gone for later checks.
            intent = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == clazz.name } ?: intent
            intent != null
        }
        return intent!!
    }

    /**
     * The walk is depth-first in child order, so the list follows the layout, and buttons and edit
     * fields count too because they are TextViews.
     */
    fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    fun order(orderSn: String): JSONObject = TestEnv.server.state().orders.first { it.getString("orderSn") == orderSn }

    /** A default address with a street (the confirm screen asks for one) for the logged-in user. */
    fun ensureDefaultAddress() = runBlocking {
        // The address is saved only when the server has no default yet, so calls from setUp and
        // from submitOrder add nothing while a default exists.
        if (MALL_API_SERVICE.addressGetDefault().data == null) {
            MALL_API_SERVICE.addressSave(JSONObject().fluentPut("name", "张三").fluentPut("phone", "13800000000")
                .fluentPut("province", "北京市").fluentPut("provinceCode", "110000").fluentPut("city", "北京市")
                .fluentPut("cityCode", "110100").fluentPut("county", "东城区").fluentPut("countyCode", "110101")
                .fluentPut("street", "东华门街道").fluentPut("streetCode", "110101001").fluentPut("address", "王府井大街1号")
                .fluentPut("deful", "1"))
        }
    }

    /** An order of goods 2 submitted through the app's service as the confirm screen does (type 1 self-use, 2 pass-on). */
    fun submitOrder(type: Int = 1): String = runBlocking {
        ensureDefaultAddress()
        val address = MALL_API_SERVICE.addressGetDefault().data!!
        // Only the address id and the type vary between calls; the number of the created order is
        // returned for the server lookups in the tests.
        MALL_API_SERVICE.orderSubmit(address.id, "", 2, "", 1, "201", type).data!!.orderSn
    }
}
