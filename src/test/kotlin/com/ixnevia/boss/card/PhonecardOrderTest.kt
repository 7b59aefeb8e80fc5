/*
 * Seeds a user with paid phone-card package orders and checks the list reached from the Mine tab
 * and the supplementary-info form. The list test edits orders in server state to
 * approved-and-opened and to rejected, then checks each row's state, reject reason, card state and
 * visible buttons. It also checks that the buttons start the info screen and the city screen for
 * that order. The form test goes through the signature, phone and receipt guards in order,
 * submits, checks what the server stored, and reopens the form to see those values come back.
 */
package com.ixnevia.boss.card

import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.address.Addr
import com.ixnevia.boss.card.Card.text
import com.ixnevia.boss.mall.launch
import com.ixnevia.boss.mall.row
import com.ixnevia.boss.mall.waitRows
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.order.OrderTestKit
import com.ixnevia.boss.ui.activity.opencard.OpenCardCitySelectActivity
import com.ixnevia.boss.ui.activity.user.PhonecardOrderActivity
import com.ixnevia.boss.ui.activity.user.SuppleInfoActivity
import com.ixnevia.boss.wallet.Screens.tapMine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone cards: the gift-package orders from the Mine tab, and their supplementary info. */
@RunWith(RobolectricTestRunner::class)
class PhonecardOrderTest {
    @Test
    fun mineListsPackagesWithAuditAndCardStates_andTheirButtonsOpenTheirScreens() {
        // Three orders in submission order. The names say which state each is given next.
        val (fresh, opened, rejected) = Card.userWithPackages("16613000001", 3)
        // the back office has approved one (its card is open) and rejected another
        OrderTestKit.order(opened).fluentPut("auditStatus", 2).fluentPut("isSelectNumber", 1).put("opStatus", "已开卡")
        OrderTestKit.order(rejected).fluentPut("auditStatus", 3).put("rejectReason", "回执不清晰")
        val list = Mine.main().tapMine<PhonecardOrderActivity>("补充资料")
        val rv = list.vb.rvOrder
        rv.waitRows(3)
        fun shown(pos: Int, id: Int) = rv.row(pos).findViewById<View>(id).isVisible
        // newest first: rejected, opened, fresh
        assertEquals(listOf("审核拒绝", "审核通过", "未提交"), (0..2).map { rv.row(it).text(R.id.tv_state) })
        assertEquals("拒绝原因：回执不清晰", rv.row(0).text(R.id.tv_reject_reason))
        // Only the rejected row shows a reason, and only the opened row shows a card state.
        assertEquals(listOf(true, false, false), (0..2).map { shown(it, R.id.tv_reject_reason) })
        assertEquals(listOf(false, true, false), (0..2).map { shown(it, R.id.tv_op_state) })
        assertEquals("已开卡", rv.row(1).text(R.id.tv_op_state))
        // The open-card and info buttons show on the rejected and fresh rows but not on the
        // approved one.
        assertEquals(listOf(true, false, true), (0..2).map { shown(it, R.id.button_open_card) })
        assertEquals(listOf(true, false, true), (0..2).map { shown(it, R.id.button_supplementary_information) })
        // Row 2 is the untouched order, listed last, with its goods name, price and quantity.
        assertEquals(listOf("流量卡套餐", "￥99", "x1"), listOf(R.id.tv_goods_name, R.id.tv_goods_money, R.id.tv_number).map { rv.row(2).text(it) })

        rv.row(2).findViewById<View>(R.id.button_supplementary_information).performClick()
        val info = shadowOf(list).nextStartedActivity
        assertEquals(SuppleInfoActivity::class.java.name, info.component!!.className)
        assertEquals(fresh, info.getStringExtra("orderSn"))
        // 开卡 opens the city screen in its number mode (the list sends no isJdCity): the cities of the numbers
        rv.row(2).findViewById<View>(R.id.button_open_card).performClick()
        val cities = Addr.started<OpenCardCitySelectActivity>(list)
        // The order number reaches the city screen, so the pick is tied to this order.
        assertEquals(fresh, cities.orderSn)
        cities.vb.rvProvince.waitRows(2)
        assertEquals(listOf("北京", "广东"), (0..1).map { cities.vb.rvProvince.row(it).text(R.id.tv_text) })
        assertFalse(cities.vb.tvChange.isVisible)
    }

    @Test
    fun supplementaryInfo_checksSignaturePhoneReceiptInTurn_submits_andReopensWithWhatTheServerStored() {
        // Destructuring takes the one order number of the single package.
        val (sn) = Card.userWithPackages("16613000002")
        val config = TestEnv.server.state().data.getJSONObject("sysConfig")
        val info = launch<SuppleInfoActivity>(Intent().putExtra("orderSn", sn))
        // The receipt text comes from the server config, so it is awaited before it is compared.
        TestEnv.waitUntil { info.vb.textReceiptContent.text.isNotEmpty() }
        assertEquals(config.getString("app_receipt_content"), info.vb.textReceiptContent.text.toString())
        assertEquals(config.getString("app_mobile_agreement"), shadowOf(info.vb.webView).lastLoadedUrl)

        info.vb.buttonSubmit.performClick()
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())
        info.vb.tvSign.performClick()
        assertNotNull(Card.sign(info))
        assertTrue(info.vb.ivSign.isVisible)
        info.vb.buttonSubmit.performClick()
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast())
        info.vb.etPhone.setText("13812345678")
        info.vb.buttonSubmit.performClick()
        assertEquals("请先选择回执照", ShadowToast.getTextOfLatestToast())
        // The refused submits must not have reached the server, so no package record exists yet.
        assertFalse(TestEnv.server.state().packages.any { it.getString("orderSn") == sn })
        info.vb.ivReceipt.performClick()
        Mine.pickImage("receipt.png")
        info.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { info.isFinishing }
        assertEquals("提交成功等待审核", ShadowToast.getTextOfLatestToast())

        val stored = TestEnv.server.state().packages.single { it.getString("orderSn") == sn }
        assertEquals("13812345678", stored.getString("phone"))
        // The receipt is uploaded and stored as a URL under the server's files/idCard/ path.
        assertTrue(stored.getString("receiptImg").startsWith(TestEnv.server.url() + "files/idCard/"))
        // The signature is stored Base64-encoded. Its decoded bytes are compared with the reopened
        // screen's file below.
        val sign = Base64.decode(stored.getString("sign"), Base64.DEFAULT)
        assertTrue(sign.isNotEmpty())
        // Submitting sets the order's auditStatus to 1.
        assertEquals(1, OrderTestKit.order(sn).getIntValue("auditStatus"))

        // opened again it shows what the server stored, and submits it again as it is
        val again = launch<SuppleInfoActivity>(Intent().putExtra("orderSn", sn))
        TestEnv.waitUntil { again.vb.etPhone.text.isNotEmpty() }
        assertEquals("13812345678", again.vb.etPhone.text.toString())
        // The reopened screen rebuilds the signature file byte for byte from what the server
        // stored.
        assertArrayEquals(sign, again.signatureFile!!.readBytes())
        assertEquals(stored.getString("receiptImg"), again.receiptImg!!.url)
        again.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { again.isFinishing }
    }
}
