package com.ixnevia.boss.card

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.address.Addr
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.mall.frames
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.order.OrderTestKit
import com.ixnevia.boss.ui.activity.commom.SignatureActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** What the phone-card tests share: a user with paid package orders, and the signature screen. */
object Card {
    /** Registers and logs in [phone], then orders [count] phone-card packages (goods 4) that the outside processor reports paid. */
    fun userWithPackages(phone: String, count: Int = 1): List<String> {
        Mine.newUser(phone)
        TestEnv.login(phone)
        OrderTestKit.ensureDefaultAddress()
        return List(count) {
            runBlocking {
                val address = MALL_API_SERVICE.addressGetDefault().data!!
                MALL_API_SERVICE.orderSubmit(address.id, "", 4, "", 1, "401", 1).data!!.orderSn
            }.also { TestEnv.server.markPaid(it) }
        }
    }

    /** On the SignatureActivity [from] started: runs [draw], confirms, hands the result back; answers the file. */
    fun sign(from: Activity, draw: SignatureActivity.() -> Unit = { stroke(20f, 20f, 200f, 120f) }): File {
        val s = Addr.started<SignatureActivity>(from)
        frames()
        s.draw()
        s.vb.buttonConfirm.performClick()
        Addr.answer(from, s)
        return shadowOf(s).resultIntent.getSerializableExtra("signatureFile") as File
    }

    fun SignatureActivity.stroke(x0: Float, y0: Float, x1: Float, y1: Float) = listOf(
        MotionEvent.ACTION_DOWN to x0 to y0, MotionEvent.ACTION_MOVE to x1 to y1, MotionEvent.ACTION_UP to x1 to y1
    ).forEach { (ax, y) -> vb.signature.dispatchTouchEvent(MotionEvent.obtain(0, 0, ax.first, ax.second, y, 0)) }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
