/*
 * Opens MallGoodsActivity by mGoodsId after logging in, using native graphics so posters and
 * images are really drawn. open polls the screen's private mProductSpecDialog field until it is
 * set, and only then checks the goods. The tests check the prices, the points row, the gallery
 * viewer and the spec dialog, whose choices end up in ConfirmOrderActivity's extras. They also
 * cover the share board's three items and the error view shown for an id the server does not have.
 */
package com.ixnevia.boss.mall

import android.app.Dialog
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.ui.activity.mall.ConfirmOrderActivity
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.dialog.ProductSpecDialog
import com.lxj.xpopup.core.ImageViewerPopupView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The goods screen (logged in as 13800000000, level VIP) and its share board. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MallGoodsTest {
    @Before
    fun setUp() = TestEnv.login()

    private fun open(id: Int): MallGoodsActivity {
        val goods = launch<MallGoodsActivity>(Intent().putExtra("mGoodsId", id))
        // Keeps running frames until the private field mProductSpecDialog is non-null; the extra
        // frames after it let the layout settle.
        TestEnv.waitUntil { frames(50); goods.field<Any?>("mProductSpecDialog") != null }
        frames()
        return goods
    }

    @Test
    fun goodsScreenShowsTheGoodsAndBuysTheChosenSpec() {
        val goods = open(1)
        assertEquals("￥1899", goods.vb.tvMemberPrice.text.toString())
        assertEquals("当前价格为VIP价", goods.vb.tvCurrentPriceMany.text.toString())
        assertEquals("￥0", goods.vb.tvFree.text.toString())
        // The points row is gone for goods 1, while goods 6 below shows it with +59.
        assertEquals(View.GONE, goods.vb.llSbd.visibility)
        assertTrue(shadowOf(goods.vb.wbDetail).lastLoadDataWithBaseURL.data.contains("<p>智能手机 X1</p>"))
        // a tap on the gallery opens the image viewer
        val pager = goods.vb.banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(goods.vb.banner.viewPager2.currentItem)!!.itemView.performClick()
        val viewer = ShadowDialog.getLatestDialog()
        // The viewer popup is hosted in a dialog whose content view has the ImageViewerPopupView
        // as its first child.
        assertTrue(viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ImageViewerPopupView)
        viewer.dismiss()

        goods.vb.buttonBuyNow.performClick()
        val spec = ShadowDialog.getLatestDialog() as ProductSpecDialog
        frames()
        // Picks the second option of the first spec group; the stock text then reads 30.
        spec.findViewById<RecyclerView>(R.id.rvSpec).row(0).findViewById<RecyclerView>(R.id.rvChildrenSpec).row(1).performClick()
        assertEquals("库存30件", spec.findViewById<TextView>(R.id.tv_stock).text.toString())
        // One tap on add makes the quantity 2, as the mGoodsNum extra shows.
        spec.findViewById<View>(R.id.tvNumberAdd).performClick()
        spec.findViewById<View>(R.id.buttonBuyNow).performClick()
        val order = shadowOf(goods).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, order.component!!.className)
        // The chosen spec id travels as a String extra.
        assertEquals("102", order.getStringExtra("mGoodsSpecnId"))
        assertEquals(2, order.getIntExtra("mGoodsNum", 0))
        assertEquals(1, order.getIntExtra("mGoodsId", 0))
        assertEquals(1, order.getIntExtra("type", 0))
        assertEquals("智能手机 X1", order.getParcelableExtra("mGoods", MallGoodsBean::class.java)!!.name)

        // points goods show their points
        val points = open(6)
        assertEquals(View.VISIBLE, points.vb.llSbd.visibility)
        assertEquals("+59", points.vb.tvSbdIntegral.text.toString())
    }

    @Test
    fun shareBoardSendsWeChatMomentsAndSavesThePoster() {
        val goods = open(1)
        // Clears lastShare before each click, so a wait only sees the share made by this click;
        // item is the board's row index in the latest alert dialog.
        fun board(item: Int) {
            ShareAction.lastShare = null
            goods.vb.ivShare.performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        }
        board(0)
        TestEnv.waitUntil { frames(50); ShareAction.lastShare != null }
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.platform)
        // The mini-program path carries the goods id and the logged-in account's phone number.
        assertEquals("pages/good/good?id=1&phone=13800000000", (ShareAction.lastShare.media as UMMin).path)

        board(1)
        TestEnv.waitUntil { frames(50); ShareAction.lastShare != null }
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShare.platform)
        // The Moments item shares an image rather than a mini program.
        assertTrue(ShareAction.lastShare.media is UMImage)

        board(2)
        // Item 2 saves the poster; the test waits for the toast and then checks the last insert on
        // the content resolver.
        TestEnv.waitUntil { frames(50); ShadowToast.getTextOfLatestToast() == "保存成功" }
        val saved = shadowOf(goods.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
    }

    @Test
    fun goodsThatIsGoneShowsTheErrorViewWithTheServersMessage() {
        // Id 999 has no goods on the server, so the screen shows its error view with the server's
        // message in tv_text.
        val goods = launch<MallGoodsActivity>(Intent().putExtra("mGoodsId", 999))
        TestEnv.waitUntil { frames(50); goods.findViewById<TextView>(R.id.tv_text)?.isShown == true }
        assertEquals("商品不存在", goods.findViewById<TextView>(R.id.tv_text).text.toString())
    }
}
