/*
 * Opens VipUpInfoActivity from the Mine tab's level view and compares each level screen with the
 * server. The first test checks the default user's current and next level. The second checks that
 * a member's service-provider application is offered only once the invited user is valid. The
 * third has a service provider apply for a county service centre through the three-step area
 * picker. Each screen loads its level asynchronously, so vip and upgrade wait for the level name
 * before returning.
 */
package com.ixnevia.boss.mine

import android.widget.ListView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.db.getDB
import com.ixnevia.boss.mine.Mine.mine
import com.ixnevia.boss.ui.activity.user.SubmitQxffsActivity
import com.ixnevia.boss.ui.activity.user.VipUpInfoActivity
import com.ixnevia.boss.wallet.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP level screens from the Mine tab, the service-provider application and the county service centre one. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    /** Mine → the current level; [upgrade] then opens the next level's tasks from it. */
    private fun vip(phone: String, name: String): VipUpInfoActivity {
        TestEnv.login(phone)
        Mine.main().mine().vb.llVip.performClick()
        return Screens.next<VipUpInfoActivity>().also { a -> TestEnv.waitUntil { a.vb.tvVipName.text.toString() == name } }
    }

    private fun VipUpInfoActivity.upgrade(name: String): VipUpInfoActivity {
        vb.tvLevelNext.performClick()
        return Screens.next<VipUpInfoActivity>().also { a -> TestEnv.waitUntil { a.vb.tvVipName.text.toString() == name } }
    }

    @Test
    fun currentLevelAndTheNextLevelsTasksFromTheServer() {
        val current = vip("13800000000", "VIP")
        assertEquals("当前等级", current.vb.tvLevelDd.text.toString())
        assertEquals("升级下一等级：服务商", current.vb.tvLevelNext.text.toString())
        val next = current.upgrade("服务商")
        // Expected figures come from the upInfo API directly, so they match whatever the server
        // holds.
        val up = runBlocking { LOGIN_API_SERVICE.upInfo().toData()!! }
        assertEquals("等待升级", next.vb.tvLevelDd.text.toString())
        assertEquals("个人累计直推${up.upValidNum}名有效用户", next.vb.tvTaskTitle1.text.toString())
        assertEquals("${up.currValidNum}/${up.upValidNum}", next.vb.tvProgress1.text.toString())
        assertEquals("个人累计订单金额达${up.upAmount.formatPrice()}元及以上", next.vb.tvTaskTitle2.text.toString())
        assertEquals("${up.currAmount.formatPrice()}/${up.upAmount.formatPrice()}", next.vb.tvProgress2.text.toString())
    }

    @Test
    fun aMemberAppliesForServiceProviderOnceTheTasksAreDone() {
        Mine.newUser("16611000008")
        Mine.newUser("16611000009", invite = "16611000008")
        val current = vip("16611000008", "普通会员")
        // The invited user is not yet valid, so pressing apply shows no dialog.
        current.upgrade("VIP").vb.tvLevelNext.performClick()
        // isShowing == true is false both when no dialog exists and when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        Mine.user("16611000009").put("authStatus", 1) // the invited user becomes a valid one
        current.upgrade("VIP").vb.tvLevelNext.performClick()
        assertEquals("本人知晓并愿意遵守平台规则，通过分享商品或者分享服务赚钱，申请开通平台服务商系统。", Mine.message())
        Mine.tap(R.id.tv_positive_button)
        TestEnv.waitUntil { ShadowToast.showedToast("申请成功,等待后台审核") }
        assertTrue(Mine.user("16611000008").containsKey("_spApply"))
    }

    @Test
    fun aServiceProviderAppliesForACountyServiceCentre() {
        val phone = "16611000010"
        Mine.newUser(phone).put("userLevel", 3)
        // Two direct invitees at level 3 meet the 2/2 task checked below.
        for (invited in listOf("16611000020", "16611000021")) Mine.newUser(invited, invite = phone).put("userLevel", 3)
        val current = vip(phone, "服务商")
        assertEquals("升级下一等级：区县服务中心", current.vb.tvLevelNext.text.toString())
        val next = current.upgrade("区县服务中心")
        assertEquals("培养2名直推服务商", next.vb.tvTaskTitle1.text.toString())
        assertEquals("2/2", next.vb.tvProgress1.text.toString())
        next.vb.tvLevelNext.performClick()
        val a = Screens.next<SubmitQxffsActivity>()
        a.vb.etConsignee.setText("赵六")
        a.vb.etPhoneNumber.setText("13612345678")
        a.vb.etAddressArea.performClick()
        TestEnv.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The area picker opens as a dialog holding exactly one ListView.
        val list = Screens.dialogViews<ListView>().single()
        var shown = ""
        // Three picks, one per list the dialog shows in turn. Each waits until the first item
        // differs from the one picked before, that is until the next list has loaded, then clicks
        // that item.
        val names = (0..2).map {
            TestEnv.waitUntil { list.adapter?.count ?: 0 > 0 && list.adapter.getItem(0) != shown }
            shown = list.adapter.getItem(0) as String
            list.performItemClick(null, 0, 0)
            shown
        }
        // The field shows the three picked names joined with nothing between them.
        TestEnv.waitUntil { a.vb.etAddressArea.text.toString() == names.joinToString("") }
        a.vb.buttonSave.performClick()
        TestEnv.waitUntil { ShadowToast.showedToast("申请成功,等待后台审核") }
        // The picked county is looked up by name among the level type 3 areas in the local
        // database; its id must be the areaCode sent with the application.
        val county = runBlocking { getDB().bizAreaDao().selectBizAreaByLevelType("3")!!.first { it.areaName == names[2] } }
        val applied = Mine.user(phone).getJSONObject("_serviceCenter")
        assertEquals(names[2], applied.getString("area"))
        assertEquals(county.id.toString(), applied.getString("areaCode"))
        assertEquals("赵六", applied.getString("name"))
    }
}
