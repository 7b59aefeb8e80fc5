/*
 * Takes one phone-card package order through card opening. The order list starts the city screen
 * for a result, the city screen starts the number picker, and that starts the submit form. Each
 * finishing screen's result is handed back by hand to the screen that started it. The form needs a
 * delivery region, picked on the same city screen in its JD mode, and an ID number the server
 * accepts. The final result is dispatched to the list by request code, after which the list and
 * the records screen show the picked number.
 */
package com.ixnevia.boss.card

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.address.Addr
import com.ixnevia.boss.card.Card.text
import com.ixnevia.boss.mall.launch
import com.ixnevia.boss.mall.frames
import com.ixnevia.boss.mall.row
import com.ixnevia.boss.mall.waitRows
import com.ixnevia.boss.ui.activity.opencard.OpenCardCitySelectActivity
import com.ixnevia.boss.ui.activity.opencard.OpenCardNumberAdapter
import com.ixnevia.boss.ui.activity.opencard.OpenCardNumberSelectActivity
import com.ixnevia.boss.ui.activity.opencard.OpenCardRecordActivity
import com.ixnevia.boss.ui.activity.opencard.OpenCardSubmitActivity
import com.ixnevia.boss.ui.activity.user.PhonecardOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone cards: open a card for a package order (city, number, holder, JD delivery region), then its record. */
@RunWith(RobolectricTestRunner::class)
class OpenCardTest {
    @Test
    fun pickCityAndNumber_fillForm_pickJdRegion_serverTakesOrder_andListAndRecordsShowIt() {
        Card.userWithPackages("16613000003")
        val list = launch<PhonecardOrderActivity>()
        list.vb.rvOrder.waitRows(1)
        list.vb.rvOrder.row(0).findViewById<View>(R.id.button_open_card).performClick()
        // A predicate that is true at once just lets pending main-thread work run, so the start is
        // recorded before it is read.
        TestEnv.waitUntil { true }
        val toCities = shadowOf(list).nextStartedActivityForResult
        val cities = Robolectric.buildActivity(OpenCardCitySelectActivity::class.java, toCities.intent).setup().get()
        cities.vb.rvProvince.waitRows(2)
        // Province row 1 holds two cities, read in the next lines. The first, 广州市, is picked for
        // its numbers.
        cities.vb.rvProvince.row(1).performClick()
        cities.vb.rvCity.waitRows(2)
        assertEquals(listOf("广州市", "深圳市"), (0..1).map { cities.vb.rvCity.row(it).text(R.id.tv_text) })
        cities.vb.rvCity.row(0).performClick()

        // the numbers of 广州市, ten a page; 换一批 shows the next page
        val numbers = Addr.started<OpenCardNumberSelectActivity>(cities)
        val rv = numbers.vb.rvProvince
        rv.waitRows(10)
        // The first page's numbers are kept to prove that 换一批 brings a page with none of them.
        val first = (numbers.vb.rvProvince.adapter as OpenCardNumberAdapter).datas.map { it.mobileno }
        assertTrue(numbers.vb.tvChange.isVisible)
        numbers.vb.tvChange.performClick()
        rv.waitRows(1)
        val number = rv.row(0).text(R.id.tv_text)
        assertFalse(number in first)
        rv.row(0).performClick()

        val submit = Addr.started<OpenCardSubmitActivity>(numbers)
        assertEquals(number, submit.vb.tvNumber.text.toString())
        submit.vb.etRealName.setText("李四")
        submit.vb.etIdCardNo.setText("44010619900101123")
        submit.vb.etIdPhone.setText("13712345678")
        submit.vb.etDetailAddress.setText("天河路1号")
        // no delivery region yet: submit does nothing
        val toasts = ShadowToast.shownToastCount()
        submit.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { true }
        assertFalse(submit.isFinishing)
        assertEquals(toasts, ShadowToast.shownToastCount())
        // the delivery region: the same city screen in its JD mode, with the JD regions
        submit.vb.llSelectJdCity.performClick()
        val jd = Addr.started<OpenCardCitySelectActivity>(submit)
        jd.vb.rvProvince.waitRows(2)
        jd.vb.rvProvince.row(1).performClick()
        jd.vb.rvCity.waitRows(2)
        // City row 1 of province row 1 in the JD list gives the label 广东 深圳市, checked below.
        jd.vb.rvCity.row(1).performClick()
        assertTrue(jd.isFinishing)
        Addr.answer(submit, jd)
        assertEquals("广东 深圳市", submit.vb.tvJdCity.text.toString())

        // a 17-digit ID number: the server refuses and the form stays
        submit.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { ShadowToast.getTextOfLatestToast() == "身份证号码格式不正确" }
        assertFalse(submit.isFinishing)
        // With 18 digits the ID number passes the server's check, and the form finishes with 下单成功.
        submit.vb.etIdCardNo.setText("440106199001011234")
        submit.vb.buttonSubmit.performClick()
        TestEnv.waitUntil { submit.isFinishing }
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(submit).resultCode)
        // Handing each result back in turn finishes the number picker and then the city screen,
        // unwinding the chain the list began.
        Addr.answer(numbers, submit)
        assertTrue(numbers.isFinishing)
        Addr.answer(cities, numbers)
        assertTrue(cities.isFinishing)
        // by its request code: the JD picker started the same screen, and Robolectric finds a result's code by the intent
        list.activityResultRegistry.dispatchResult(toCities.requestCode, shadowOf(cities).resultCode, null)

        // the package order shows its card state now
        TestEnv.waitUntil { frames(50); list.vb.rvOrder.row(0).findViewById<View>(R.id.tv_op_state).isVisible }
        // 开卡中 followed by the picked number from the second page shows the card is being opened,
        // and the open-card button is gone.
        assertEquals("开卡中：$number", list.vb.rvOrder.row(0).text(R.id.tv_op_state))
        assertFalse(list.vb.rvOrder.row(0).findViewById<View>(R.id.button_open_card).isVisible)

        val records = launch<OpenCardRecordActivity>()
        records.vb.recyclerView.waitRows(1)
        val row = records.vb.recyclerView.row(0)
        // The record repeats the number and the holder name entered on the form.
        assertEquals("新开号码:$number", row.text(R.id.tv_serv_number))
        assertEquals("用户姓名:李四", row.text(R.id.tv_user_name))
    }
}
