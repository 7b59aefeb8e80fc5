/*
 * Opens the order screens one at a time on orders made through OrderTestKit.submitOrder and moved
 * along with TestEnv.server's markPaid and ship. It then checks what each screen shows, and what
 * each button changes on the server or starts next. Every test starts logged in as the default
 * user with a balance of 1000.00 for the balance payments. Waiting goes through the kit's settle,
 * and started screens are read from the Robolectric shadow of the screen that started them.
 */
package com.ixnevia.boss.order

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.LogisticsActivity
import com.ixnevia.boss.ui.activity.mall.OrderPaySuccessActivity
import com.ixnevia.boss.ui.activity.mall.UserOrderCenterActivity
import com.ixnevia.boss.ui.activity.mall.UserOrderDetailsActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.dialog.AlertDialog
import com.ixnevia.boss.ui.dialog.AlertInputDialog
import com.ixnevia.boss.ui.helper.PAY_WX
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The order screens: pay success, order center, order details, logistics. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    private val kit = OrderTestKit

    @Before
    fun setUp() {
        TestEnv.login()
        TestEnv.server.state().userByPhone("13800000000").put("balance", BigDecimal("1000.00"))
    }

    /**
     * setup() runs create through resume and visible, so the screen is shown before any assertion.
     */
    private fun <A : Activity> open(clazz: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(clazz, intent).setup().get()

    /**
     * Reads the first item of the primary clip, and !! fails the test when nothing was copied.
     */
    private fun clip() = (ApplicationProvider.getApplicationContext<Context>()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun confirmAlert() {
        kit.settle { ShadowDialog.getLatestDialog() is AlertDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
    }

    @Test
    fun paySuccess_showsAmount_sendStartsTheTransfer_closeGoesHome_detailsOpensTheOrder() {
        val orderSn = kit.submitOrder(type = 2)
        TestEnv.server.markPaid(orderSn)
        // The goods detail supplies the picUrl, goods object and type that the success screen
        // receives alongside the order.
        val goods = runBlocking { MALL_API_SERVICE.goodsDetail(2).data!! }
        // the extras ConfirmOrderActivity sends after a pass-on payment
        val success = open(OrderPaySuccessActivity::class.java, Intent().putExtra("passOn", true)
            .putExtra("picUrl", goods.picUrl).putExtra("mOrderSn", orderSn).putExtra("mOrderPrice", BigDecimal("209"))
            .putExtra("mGoods", goods).putExtra("type", goods.type))
        // The amount shown is the mOrderPrice extra, 209.
        assertEquals("￥209", success.vb.tvPayMoney.text.toString())

        success.vb.buttonSend.performClick()
        kit.settle { ShadowDialog.getLatestDialog() is AlertInputDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        // The send is checked on the order's status field, which is separate from orderStatus,
        // reaching 2.
        kit.settle { kit.order(orderSn).getIntValue("status") == 2 }

        success.vb.buttonClose.performClick()
        // nextStartedActivity pops this intent, so settleStarted below sees only what the detail
        // button starts.
        assertEquals(MainActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
        success.vb.buttonDetail.performClick()
        assertEquals(orderSn, kit.settleStarted(success, UserOrderDetailsActivity::class.java).getStringExtra("mOrderSn"))
        assertTrue(success.isFinishing)
    }

    @Test
    fun orderCenter_tabsAndLists_cancelAndConfirmReceiptAskFirst_rowOpensDetails() {
        val unpaid = kit.submitOrder()
        val shipped = kit.submitOrder()
        TestEnv.server.markPaid(shipped)
        TestEnv.server.ship(shipped, "顺丰速运", "SF1001")
        val center = open(UserOrderCenterActivity::class.java)
        val rv = center.vb.recyclerView
        // datas is read to map order numbers to positions, and the unchecked cast covers only the
        // item type.
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseRecyclerAdapter<*, OrderDetailBean>
        fun rowOf(orderSn: String): View? =
            adapter.datas.indexOfFirst { it.orderSn == orderSn }.takeIf { it >= 0 }?.let { rv.findViewHolderForAdapterPosition(it)?.itemView }
        assertEquals(listOf("全部", "待付款", "待发货", "待收货", "已完成", "已取消"),
            (0 until center.vb.tabLayout.tabCount).map { center.vb.tabLayout.getTabAt(it)!!.text.toString() })
        // Both orders must appear under 全部 before any tab is switched.
        kit.settle { rowOf(unpaid) != null && rowOf(shipped) != null }

        center.vb.tabLayout.getTabAt(1)!!.select()
        // all is true on an empty list, so isNotEmpty and the row check make sure the 待付款 data has
        // arrived and the list was not merely cleared.
        kit.settle { adapter.datas.isNotEmpty() && adapter.datas.all { it.orderStatus == 101 } && rowOf(unpaid) != null }
        rowOf(unpaid)!!.findViewById<View>(R.id.textOrderButtonCancel).performClick()
        // Cancel only asks first, and nothing changes until the alert's positive button is tapped.
        confirmAlert()
        kit.settle { rowOf(unpaid) == null }
        // On the server, the cancelled order's status has moved from 101 to 102.
        assertEquals(102, kit.order(unpaid).getIntValue("orderStatus"))

        center.vb.tabLayout.getTabAt(3)!!.select()
        // Here rowOf(shipped) is what proves the 待收货 list has loaded, since all alone would pass
        // on an empty list.
        kit.settle { adapter.datas.all { it.orderStatus == 301 } && rowOf(shipped) != null }
        // A shipped order offers no pay button, only the receipt confirmation.
        assertFalse(rowOf(shipped)!!.findViewById<View>(R.id.textOrderButtonPay).isVisible)
        rowOf(shipped)!!.findViewById<View>(R.id.textOrderButtonConfirmReceip).performClick()
        confirmAlert()
        kit.settle { rowOf(shipped) == null }
        // Confirming receipt moves the order to 401, and it then appears under 已完成.
        assertEquals(401, kit.order(shipped).getIntValue("orderStatus"))

        center.vb.tabLayout.getTabAt(4)!!.select()
        kit.settle { rowOf(shipped) != null }
        rowOf(shipped)!!.performClick()
        assertEquals(shipped, kit.settleStarted(center, UserOrderDetailsActivity::class.java).getStringExtra("mOrderSn"))
    }

    @Test
    fun orderDetails_unpaidShowsCountdownAndCopies_payWithBalance_thenLogistics() {
        val orderSn = kit.submitOrder()
        val details = open(UserOrderDetailsActivity::class.java, Intent().putExtra("mOrderSn", orderSn))
        kit.settle { details.vb.tvStatus.text.isNotEmpty() }
        assertEquals("等待买家付款", details.vb.tvStatus.text.toString())
        assertTrue(details.vb.tvCountDown.isVisible && details.vb.tvCountDown.text.startsWith("剩余"))
        assertTrue(details.vb.tvAddressDetails.text.isNotEmpty())
        assertEquals("订单编号：$orderSn", details.vb.tvOrderNo.text.toString())
        assertTrue(details.vb.textOrderButtonCancel.isVisible)
        assertFalse(details.vb.textOrderButtonLogistics.isVisible)
        // Copy puts the bare order number on the clipboard, without the 订单编号： prefix.
        details.vb.buttonCopy.performClick()
        assertEquals(orderSn, clip())

        details.vb.textOrderButtonPay.performClick()
        val channels = kit.channelDialog()
        channels.findViewById<View>(R.id.cb_ye_dk).performClick()
        channels.findViewById<View>(R.id.button_pay).performClick()
        // Paying from this screen updates its own status text, and settle waits for that text.
        kit.settle { details.vb.tvStatus.text.toString() == "已付款" }
        // After paying, the screen also sets RESULT_OK as its result.
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        assertFalse(details.vb.tvCountDown.isVisible || details.vb.textOrderButtonPay.isVisible)

        TestEnv.server.ship(orderSn, "顺丰速运", "SF2002")
        // A fresh details screen is opened after ship so that it loads the shipped order, and
        // logistics then shows with the tracking number.
        val shipped = open(UserOrderDetailsActivity::class.java, Intent().putExtra("mOrderSn", orderSn))
        kit.settle { shipped.vb.textOrderButtonLogistics.isVisible }
        assertEquals("快递单号：SF2002", shipped.vb.tvShipSn.text.toString())
        shipped.vb.textOrderButtonLogistics.performClick()
        // The logistics button passes the number under the key orderSn, the same key the last test
        // gives LogisticsActivity.
        assertEquals(orderSn, shadowOf(shipped).nextStartedActivity.getStringExtra("orderSn"))
    }

    @Test
    fun weChatChannelWithoutWeChat_failsAtOnce_orderStaysUnpaid() {
        val orderSn = kit.submitOrder()
        val details = open(UserOrderDetailsActivity::class.java, Intent().putExtra("mOrderSn", orderSn))
        kit.settle { details.vb.textOrderButtonPay.isVisible }
        details.vb.textOrderButtonPay.performClick()
        val channels = kit.channelDialog()
        kit.pickChannel(channels, PAY_WX)
        // PAY_WX ends in an immediate toast with no payment: the server order stays at 101 and the
        // screen keeps its unpaid text.
        channels.findViewById<View>(R.id.button_pay).performClick()
        kit.settle { ShadowToast.getTextOfLatestToast() == "微信支付异常，请联系客服" }
        assertEquals(101, kit.order(orderSn).getIntValue("orderStatus"))
        assertEquals("等待买家付款", details.vb.tvStatus.text.toString())
    }

    @Test
    fun logistics_showsCompanyNumberPhoneAndTimeline_copiesTheNumber() {
        val orderSn = kit.submitOrder()
        TestEnv.server.markPaid(orderSn)
        TestEnv.server.ship(orderSn, "中通快递", "ZT3003")
        val logistics = open(LogisticsActivity::class.java, Intent().putExtra("orderSn", orderSn))
        kit.settle { logistics.vb.tvLogisticsCompany.text.isNotEmpty() }
        assertEquals("承运公司：中通快递", logistics.vb.tvLogisticsCompany.text.toString())
        assertEquals("运单编号：ZT3003", logistics.vb.tvLogisticsOrderNo.text.toString())
        // The phone text is built from whatever shipTel the server data holds, so the check does
        // not fix its value.
        assertEquals("官方电话：" + TestEnv.server.state().data.getString("shipTel"), logistics.vb.tvLogisticsTel.text.toString())
        assertTrue(logistics.vb.tvLogisticsStatus.text.startsWith("物流状态："))
        // Exactly one timeline entry exists for this shipment, and its text is read once its row
        // is laid out.
        assertEquals(1, logistics.vb.rvLogistics.adapter!!.itemCount)
        kit.settle { logistics.vb.rvLogistics.findViewHolderForAdapterPosition(0) != null }
        assertEquals("中通快递已揽件", logistics.vb.rvLogistics.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvContext).text.toString())
        logistics.vb.buttonCopy.performClick()
        // Copy here puts only the waybill number on the clipboard, without the label.
        assertEquals("ZT3003", clip())
    }
}
