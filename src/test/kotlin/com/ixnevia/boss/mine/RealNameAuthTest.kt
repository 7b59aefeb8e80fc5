/*
 * Registers and logs in a user, then opens real-name authentication from the Mine tab as a shop
 * and fills the form with a wrong SMS code. Saving is refused first for the missing ID photos,
 * then for the missing shop photo, then by the server for the code. Only the right code finishes
 * the screen. The server user then holds the photo URLs, and the Mine entry reports the
 * authentication as done.
 */
package com.ixnevia.boss.mine

import android.app.Activity
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.activity.user.RealNameAuthActivity
import com.ixnevia.boss.ui.fragment.MineFragment.MineFunAdapter
import com.ixnevia.boss.wallet.Screens.row
import com.ixnevia.boss.wallet.Screens.tapMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Real-name authentication from the Mine tab, with the ID (and, for a shop, licence and shop) photos uploaded. */
@RunWith(RobolectricTestRunner::class)
class RealNameAuthTest {
    @Test
    fun shopAuthUploadsEveryPhotoAndTheMineTabThenShowsItDone() {
        val phone = "16611000006"
        Mine.newUser(phone)
        TestEnv.login(phone)
        val main = Mine.main()
        val a = main.tapMine<RealNameAuthActivity>("实名认证")
        // Choosing shop makes the licence and shop photos required as well as the two ID photos.
        a.vb.rbShop.isChecked = true
        a.vb.etName.setText("王五")
        a.vb.etIdCardNo.setText("110101199202023456")
        a.vb.etPhone.setText(phone)
        a.vb.tbGetCode.performClick()
        TestEnv.waitUntil { TestEnv.server.state().smsCodes[phone]?.get(1) == "idAuth" }
        val code = TestEnv.server.lastSmsCode(phone)
        a.vb.etCode.setText(if (code == "1111") "2222" else "1111")
        a.vb.etBankName.setText("工商银行")
        a.vb.etBankNo.setText("6222000000000001")

        a.vb.buttonSave.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("请选择身份证正面") }
        // Each click opens the picker and pickImage answers it; its pause keeps the next click
        // from being ignored.
        listOf(a.vb.llIdCardFrontImg, a.vb.llIdCardBackImg, a.vb.llLicenseUrl).forEach { it.performClick(); Mine.pickImage("id.png") }
        a.vb.buttonSave.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("请选择门头照") }
        a.vb.llShopUrl.performClick()
        Mine.pickImage("shop.png")
        // a wrong code: the server refuses and the screen stays
        a.vb.buttonSave.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("验证码错误") }
        assertFalse(a.isFinishing)
        a.vb.etCode.setText(code)
        a.vb.buttonSave.performClick()
        TestEnv.waitUntil { a.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val u = Mine.user(phone)
        assertEquals(1, u.getIntValue("authStatus"))
        // The type stored for a shop authentication is 2.
        assertEquals(2, u.getIntValue("_authType"))
        listOf("_idCardFrontImg", "_idCardBackImg", "_licenseUrl", "_shopUrl").forEach {
            assertTrue(it, u.getString(it).startsWith(TestEnv.server.url() + "files/idCard/"))
        }
        // Looked up by name, so the test does not rely on the entry's position.
        val pos = MineFunAdapter.MINE_FUN.indexOfFirst { it.funName == "实名认证" }
        row(main.mine().vb.rvFun, pos).findViewById<View>(R.id.iv_fun).performClick()
        assertEquals("您已完成实名认证！", Mine.message())
    }
}
