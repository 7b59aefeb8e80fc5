/*
 * Registers three users in an invite chain (0011 invited 0012, who invited 0013), logs in as the
 * first and opens customer management from the Mine tab. It checks the per-type and added counts,
 * then the list under combined type, level and phone filters. Last it sets a remark through the
 * input dialog and copies a phone from the row's dialog. The list loads asynchronously, so each
 * list check goes through TestEnv.waitUntil.
 */
package com.ixnevia.boss.mine

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.user.CustomerManageActivity
import com.ixnevia.boss.wallet.Screens.row
import com.ixnevia.boss.wallet.Screens.tapDialogText
import com.ixnevia.boss.wallet.Screens.tapMine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customer management: customers (users who registered with this user's phone as invite phone, and theirs) by level, type and phone. */
@RunWith(RobolectricTestRunner::class)
class CustomerManageTest {
    /** The text [id] of each row; the user list is short on this screen, so each row is scrolled to first. */
    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map {
        // A row off screen has no view holder and would read as null; scrolling and running frames
        // first lays it out.
        scrollToPosition(it)
        Mine.frames()
        findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }

    @Test
    fun totalsFiltersAndRemark() {
        Mine.newUser("16611000011")
        Mine.newUser("16611000012", invite = "16611000011").put("authStatus", 1)
        Mine.newUser("16611000013", invite = "16611000012").put("userLevel", 2)
        TestEnv.login("16611000011")
        val a = Mine.main().tapMine<CustomerManageActivity>("客户管理")
        val users = a.vb.rvUser
        // Rows show masked phones: replaceRange(3, 7) turns 16611000012 into 166****0012.
        fun shows(vararg phones: String) = TestEnv.waitUntil { users.texts(R.id.tv_phone) == phones.map { it.replaceRange(3, 7, "****") } }
        shows("16611000012", "16611000013")
        assertEquals(listOf("2", "0", "1", "1"), a.vb.rvCmType.texts(R.id.tv_num))
        assertEquals(listOf("+2", "+0", "+1", "+1"), a.vb.rvCmAdd.texts(R.id.tv_num))
        // 0012 registered with the logged-in phone and shows as direct; 0013 came through 0012 and
        // shows as team.
        assertEquals(listOf("直推", "团队"), users.texts(R.id.tv_type))

        a.vb.textLeixing.performClick()
        tapDialogText("直推")
        shows("16611000012")
        row(a.vb.rvCmType, 2).performClick() // VIP
        shows()
        a.vb.textLeixing.performClick()
        tapDialogText("全部")
        // The level row picked before still applies, so with the type back to all, only 0013, the
        // level-2 user, is left.
        shows("16611000013")
        row(a.vb.rvCmType, 0).performClick()
        shows("16611000012", "16611000013")
        a.vb.etPhone.setText("0012")
        a.vb.buttonSearch.performClick()
        shows("16611000012")

        row(users, 0).findViewById<TextView>(R.id.tv_name).performClick()
        Mine.input("老同学")
        TestEnv.waitUntil { users.texts(R.id.tv_name) == listOf("老同学") }
        val b = Mine.user("16611000012").getString("id")
        // The remark is kept on the server in the logged-in user's _remarks, keyed by the remarked
        // user's id.
        assertEquals("老同学", Mine.user("16611000011").getJSONObject("_remarks").getString(b))
        row(users, 0).performClick()
        // The row's dialog shows the full phone, not the masked one.
        assertEquals("16611000012", Mine.message())
        tapDialogText("复制")
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("16611000012", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
