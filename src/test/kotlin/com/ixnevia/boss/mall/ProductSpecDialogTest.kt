/*
 * Drives ProductSpecDialog in a bare themed Activity. It is given two spec groups and a product
 * map keyed by spec value id, and chips are clicked through the outer rvSpec list and each group's
 * inner rvChildrenSpec list. The dialog marks choices on the same beans it was given, so the test
 * reads their check flags. It reports a purchase through the lambda, which stores the product and
 * quantity in bought.
 */
package com.ixnevia.boss.mall

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.MallGoodsProductBean
import com.ixnevia.boss.bean.MallGoodsSpecChildrenBean
import com.ixnevia.boss.bean.MallGoodsSpecInfoBean
import com.ixnevia.boss.bean.MallGoodsSpecReceiveBean
import com.ixnevia.boss.ui.dialog.ProductSpecDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The spec dialog's rules: one value per group, a quantity from 1 up to the stock. */
@RunWith(RobolectricTestRunner::class)
class ProductSpecDialogTest {
    @Test
    fun oneValuePerGroupAndQuantityWithinStock() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        val colour = MallGoodsSpecReceiveBean("颜色", listOf(MallGoodsSpecChildrenBean("1", value = "黑"), MallGoodsSpecChildrenBean("2", value = "白")))
        val size = MallGoodsSpecReceiveBean("尺码", listOf(MallGoodsSpecChildrenBean("3", value = "S"), MallGoodsSpecChildrenBean("4", value = "L")))
        val white = MallGoodsProductBean(number = 2, specificationsId = "2")
        val products = mapOf("1" to MallGoodsProductBean(number = 5, specificationsId = "1"), "2" to white,
            "3" to MallGoodsProductBean(number = 9, specificationsId = "3"))
        var bought: Pair<MallGoodsProductBean, Int>? = null
        val dialog = ProductSpecDialog(activity, "T恤", 1, MallGoodsSpecInfoBean(products, listOf(colour, size))) { p, n -> bought = p to n }
        dialog.show()
        // Lets the dialog lay out its lists; row() needs the view holders to exist, or its !!
        // fails.
        frames()
        fun chip(group: Int, value: Int) = dialog.findViewById<RecyclerView>(R.id.rvSpec).row(group)
            .findViewById<RecyclerView>(R.id.rvChildrenSpec).row(value).performClick()
        fun checks() = (colour.values + size.values).map { it.check }

        // On opening, the first value of each group is checked.
        assertEquals(listOf(true, false, true, false), checks())
        chip(0, 1)
        assertEquals(listOf(false, true, true, false), checks())
        chip(1, 1)
        assertEquals(listOf(false, true, false, true), checks())
        // The product map has no entry for L (id 4), so after clicking it the stock still comes
        // from 白, whose number is 2.
        assertEquals("库存2件", dialog.findViewById<TextView>(R.id.tv_stock).text.toString())
        // a value in a later group picks its own product, and the clicked 白 picks its product again
        chip(1, 0)
        assertEquals("库存9件", dialog.findViewById<TextView>(R.id.tv_stock).text.toString())
        chip(0, 1)

        val number = dialog.findViewById<TextView>(R.id.tvNumber)
        // Reducing from 1 leaves 1: the quantity does not go below it.
        dialog.findViewById<View>(R.id.tvNumberReduce).performClick()
        assertEquals("1", number.text.toString())
        // 1 + 2 = 3, one more than 白's stock of 2, so buying is refused with a toast and the
        // callback never runs.
        repeat(2) { dialog.findViewById<View>(R.id.tvNumberAdd).performClick() }
        dialog.findViewById<View>(R.id.buttonBuyNow).performClick()
        assertEquals("不能超过库存", ShadowToast.getTextOfLatestToast())
        assertNull(bought)
        dialog.findViewById<View>(R.id.tvNumberReduce).performClick()
        dialog.findViewById<View>(R.id.buttonBuyNow).performClick()
        // Back at 2, the purchase goes through with 白's product and that quantity.
        assertEquals(white to 2, bought)
    }
}
