/*
 * Runs the address book as a freshly registered user. ReceivingAddressActivity lists the addresses
 * and starts ReceivingAddressAddOrEditActivity for a result. The tests build that form from the
 * started intent with Addr.started and carry its result back with Addr.answer, as the framework
 * would. Every save or delete is checked twice: on screen, and in the server's stored addresses
 * for the phone through Addr.addresses. Areas are chosen in the region picker one level at a time,
 * down to a street. Each test registers its own phone, so its list starts empty.
 */
package com.ixnevia.boss.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressActivity
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressAddOrEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The address book as the user center opens it, with the region picker, and the form's checks. */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    @Test
    fun addsAnAddressPickedDownToTheStreet_editsIt_deletesItAfterAsking() {
        val phone = "16622000001"
        Addr.login(phone)
        val book = Robolectric.buildActivity(ReceivingAddressActivity::class.java).setup().get()
        // The book's first load is done once its tv_text view shows. The same check closes the
        // test after the delete.
        TestEnv.waitUntil { book.findViewById<View>(R.id.tv_text)?.isShown == true }

        book.vb.buttonAddReceivingAddress.performClick()
        val add = Addr.started<ReceivingAddressAddOrEditActivity>(book)
        add.vb.etConsignee.setText("张三")
        add.vb.etPhoneNumber.setText("13712345678")
        add.vb.etAddressArea.performClick()
        // Picks province, city and county. After the county, the picker lists that county's
        // streets.
        Addr.pickRegion("浙江省", "杭州市", "西湖区")
        TestEnv.waitUntil { "北山街道" in Addr.regionItems() }
        // The street list must match exactly, order included.
        assertEquals(listOf("北山街道", "西溪街道", "灵隐街道"), Addr.regionItems())
        Addr.pickRegion("北山街道")
        TestEnv.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        // The area field joins the four chosen names with no separator.
        assertEquals("浙江省杭州市西湖区北山街道", add.vb.etAddressArea.text.toString())
        add.vb.etDetailsAddress.setText("北山街1号")
        add.vb.cbSettingDefault.isChecked = true
        add.vb.buttonSave.performClick()
        TestEnv.waitUntil { add.isFinishing }
        val saved = Addr.addresses(phone).single()
        // Each name and code must reach the server as picked. deful is "1" because the default box
        // was ticked.
        assertEquals(listOf("浙江省", "330000", "杭州市", "330100", "西湖区", "330106", "北山街道", "330106001", "北山街1号", "1"),
            listOf("province", "provinceCode", "city", "cityCode", "county", "countyCode", "street", "streetCode", "address", "deful").map { saved.getString(it) })

        // Handing back the form's result makes the book reload and show the new row.
        Addr.answer(book, add)
        val row = Addr.row(book.vb.rvReceivingAddress, 0)
        // The row joins the area and the detail address into one line, and the default marker must
        // show.
        assertEquals("浙江省杭州市西湖区北山街道北山街1号", row.findViewById<TextView>(R.id.tvAddress).text.toString())
        assertTrue(row.findViewById<View>(R.id.viewDefault).isShown)

        // The edit icon opens the form already filled from the saved address.
        row.findViewById<View>(R.id.ivEdit).performClick()
        val edit = Addr.started<ReceivingAddressAddOrEditActivity>(book)
        assertEquals("张三", edit.vb.etConsignee.text.toString())
        assertEquals("浙江省杭州市西湖区北山街道", edit.vb.etAddressArea.text.toString())
        edit.vb.etConsignee.setText("李四")
        edit.vb.buttonSave.performClick()
        TestEnv.waitUntil { edit.isFinishing }
        assertEquals("李四", Addr.addresses(phone).single().getString("name"))
        // The form also returns the edited bean under mShopAddressBean.
        assertEquals("李四", shadowOf(edit).resultIntent.getParcelableExtra<ShopAddressBean>("mShopAddressBean")!!.name)
        Addr.answer(book, edit)
        // The row is fetched again inside the wait, since the reload may rebind row views.
        TestEnv.waitUntil { Addr.row(book.vb.rvReceivingAddress, 0).findViewById<TextView>(R.id.tvName).text == "李四" }

        Addr.row(book.vb.rvReceivingAddress, 0).performClick()
        val del = Addr.started<ReceivingAddressAddOrEditActivity>(book)
        // A tap on the row also opens the form, and the title's right text asks to delete.
        del.vb.titleView.getRightTextView().performClick()
        // Nothing is removed until the dialog is confirmed.
        assertEquals(1, Addr.addresses(phone).size)
        // Confirming deletes the address on the server and finishes the form with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_positive_button).performClick()
        TestEnv.waitUntil { del.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(del).resultCode)
        assertTrue(Addr.addresses(phone).isEmpty())
        Addr.answer(book, del)
        TestEnv.waitUntil { book.findViewById<View>(R.id.tv_text)?.isShown == true }
    }

    @Test
    fun formAsksForAnElevenDigitPhoneAndAStreet() {
        val phone = "16622000002"
        Addr.login(phone)
        val add = Robolectric.buildActivity(ReceivingAddressAddOrEditActivity::class.java).setup().get()
        add.vb.etConsignee.setText("张三")
        add.vb.etPhoneNumber.setText("1371234567")
        add.vb.etDetailsAddress.setText("北山街1号")
        // the save button stays inert until every field holds something, the area included
        add.vb.buttonSave.performClick()
        // No toast at all shows the click was ignored, rather than rejected with a message.
        assertNull(ShadowToast.getLatestToast())
        add.vb.etAddressArea.performClick()
        // Four levels, down to a street, fill the area field.
        Addr.pickRegion("广东省", "深圳市", "福田区", "园岭街道")
        TestEnv.waitUntil { add.vb.etAddressArea.text.isNotEmpty() }
        add.vb.buttonSave.performClick()
        // With the area filled, the ten-digit phone now reaches the format check.
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast())

        // an address kept without its street (an older one): the form shows the rest and asks for the street again
        val old = ShopAddressBean(id = 1, name = "张三", phone = "13712345678", province = "浙江省", provinceCode = "330000", city = "杭州市",
            cityCode = "330100", county = "西湖区", countyCode = "330106", street = "北山街道", address = "北山街1号")
        // The bean has a street name but no streetCode. The form's area shows only the province,
        // city and county.
        val edit = Robolectric.buildActivity(ReceivingAddressAddOrEditActivity::class.java,
            Intent().putExtra("mShopAddressBean", old)).setup().get()
        assertEquals("浙江省杭州市西湖区", edit.vb.etAddressArea.text.toString())
        edit.vb.buttonSave.performClick()
        // Saving asks for the street again instead of sending the address.
        assertEquals("请重新选择街道", ShadowToast.getTextOfLatestToast())
        // waitUntil with true pumps the looper once, so any pending request lands before the check
        // that nothing was saved.
        TestEnv.waitUntil { true }
        assertTrue(Addr.addresses(phone).isEmpty())
    }
}
