/*
 * Opens the letter-of-commitment and top-up screens directly. Native graphics mode lets the saved
 * signature be decoded as a real bitmap. The letter test checks the agreement URL from the
 * server's sysConfig, the missing-signature and bad-phone guards, that a cleared stroke is gone
 * from the image, and that the returned intent reopens the screen with the same phone and file.
 * The top-up test reads the price rows and pays the 100 tier through the Alipay channel. It checks
 * that the server recorded a recharge at face value that stays unpaid, and that the records screen
 * lists it.
 */
package com.ixnevia.boss.card

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.card.Card.stroke
import com.ixnevia.boss.card.Card.text
import com.ixnevia.boss.mall.launch
import com.ixnevia.boss.mall.row
import com.ixnevia.boss.mall.waitRows
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.order.OrderTestKit
import com.ixnevia.boss.ui.activity.commom.PrepaidRefillActivity
import com.ixnevia.boss.ui.activity.commom.PrepaidRefillRecordActivity
import com.ixnevia.boss.ui.activity.user.LetterCommitmentActivity
import com.ixnevia.boss.ui.helper.PAY_ALI
import com.ixnevia.boss.wallet.Screens.next
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Phone cards: the screens nothing opens, started directly: the letter of commitment and the top-up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LetterAndTopUpTest {
    @Test
    fun letter_signsAfterAClear_checksThePhone_returnsFileAndPhone_thatReopenIt() {
        TestEnv.start()
        val letter = launch<LetterCommitmentActivity>()
        // The WebView URL is polled before it is compared, since the load can happen after setup.
        TestEnv.waitUntil { shadowOf(letter.vb.webView).lastLoadedUrl != null }
        assertEquals(TestEnv.server.state().data.getJSONObject("sysConfig").getString("app_mobile_agreement"), shadowOf(letter.vb.webView).lastLoadedUrl)
        letter.vb.titleBar.rightTextView.performClick()
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())

        letter.vb.buttonSign.performClick()
        // The first stroke, (10,10) to (60,10), is cleared. Only the second, (150,100) to
        // (250,100), should remain, which the pixel reads at (35,10) and (200,100) test.
        val file = Card.sign(letter) {
            stroke(10f, 10f, 60f, 10f)
            vb.buttonClear.performClick()
            stroke(150f, 100f, 250f, 100f)
        }
        val png = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(Color.WHITE, png.getPixel(35, 10))
        assertNotEquals(Color.WHITE, png.getPixel(200, 100))

        // Ten digits fail the phone check. The eleven-digit number below passes and lets the
        // screen finish.
        letter.vb.etPhone.setText("1381234567")
        letter.vb.titleBar.rightTextView.performClick()
        assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast())
        letter.vb.etPhone.setText("13812345678")
        letter.vb.titleBar.rightTextView.performClick()
        assertTrue(letter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(letter).resultCode)
        val result = shadowOf(letter).resultIntent
        assertEquals(file, result.getSerializableExtra("signatureFile"))
        assertEquals("13812345678", result.getStringExtra("phone"))

        // Feeding the result intent back in checks that the screen reads its own output. The phone
        // comes prefilled, and confirming without signing again returns the same file.
        val again = Robolectric.buildActivity(LetterCommitmentActivity::class.java, result.setClass(letter, LetterCommitmentActivity::class.java)).setup().get()
        assertEquals("13812345678", again.vb.etPhone.text.toString())
        again.vb.titleBar.rightTextView.performClick()
        assertEquals(file, shadowOf(again).resultIntent.getSerializableExtra("signatureFile") as File)
    }

    @Test
    fun topUp_listsPrices_checksThePhone_anOutsideChannelLeavesItUnpaid_andTheRecordsShowIt() {
        val phone = "16613000004"
        Mine.newUser(phone)
        TestEnv.login(phone)
        val top = launch<PrepaidRefillActivity>()
        val rv = top.vb.rvList
        rv.waitRows(3)
        // Row 1 is the 100 tier, shown with a discounted price of 99. The channel dialog below
        // asks for that 99.
        assertEquals(listOf("50元", "100元", "200元"), (0..2).map { rv.row(it).text(R.id.tv_show_price) })
        assertEquals("优惠价99", rv.row(1).text(R.id.tv_price))
        // A live reference into the server state, so the searches below see recharges added after
        // this line.
        val recharges = TestEnv.server.state().recharges
        top.vb.etPhone.setText("1381234567")
        top.vb.buttonPay.performClick()
        assertEquals("手机号码错误", ShadowToast.getTextOfLatestToast())

        top.vb.etPhone.setText("13812345678")
        rv.row(1).performClick()
        top.vb.buttonPay.performClick()
        val channels = OrderTestKit.channelDialog()
        assertEquals("￥99", channels.findViewById<android.widget.TextView>(R.id.tv_money).text.toString())
        OrderTestKit.pickChannel(channels, PAY_ALI)
        channels.findViewById<View>(R.id.button_pay).performClick()
        // the order is placed at face value 100 and asks 99 of the channel, whose SDK reports no payment
        OrderTestKit.settle { TestEnv.server.state().payments.isNotEmpty() && recharges.any { it.getString("phone") == "13812345678" } }
        val recharge = recharges.first { it.getString("phone") == "13812345678" }
        assertEquals("100", recharge.getString("cardNum"))
        // compareTo ignores scale, so 99 matches a stored 99.00, where equals would not.
        assertEquals(0, BigDecimal(99).compareTo(TestEnv.server.state().payments[recharge.getString("orderNo")]!!.getBigDecimal("amount")))
        // One more settle lets pending callbacks run before the status is checked to still be 0
        // with no success toast.
        OrderTestKit.settle { true }
        assertEquals(0, recharge.getIntValue("status"))
        assertFalse(ShadowToast.showedToast("充值成功"))

        top.vb.titleBar.rightTextView.performClick()
        val records = next<PrepaidRefillRecordActivity>()
        records.vb.recyclerView.waitRows(1)
        assertEquals(listOf("13812345678", "100"), listOf(R.id.tvRemark, R.id.tvAmount).map { records.vb.recyclerView.row(0).text(it) })
    }
}
