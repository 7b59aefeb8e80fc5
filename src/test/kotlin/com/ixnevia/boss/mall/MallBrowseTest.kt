/*
 * Logs in before each test, launches the mall screens with intents carrying type, categoryId and
 * similar extras, and waits for rows loaded from TestEnv.server. It then checks the item names,
 * how clicks, searches and tab changes narrow the lists, and the intents each screen starts. The
 * zero-money welfare test reaches its screen through a MainActivity and checks how the shell
 * reacts when that screen's go button is used.
 */
package com.ixnevia.boss.mall

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.activity.integral.IntegralAreaActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.CategoryDetailActivity
import com.ixnevia.boss.ui.activity.mall.GoodsCategoryActivity
import com.ixnevia.boss.ui.activity.mall.GoodsSearchActivity
import com.ixnevia.boss.ui.activity.mall.MallGoodsActivity
import com.ixnevia.boss.ui.activity.mall.StoreActivity
import com.ixnevia.boss.ui.activity.mall.ZeroMoneyWelfareActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.EmptyCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Categories, goods lists, search, zero-money welfare, the store and the points area against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MallBrowseTest {
    @Before
    fun setUp() = TestEnv.login()

    /**
     * Casts the adapter to BaseRecyclerAdapter and each item to MallGoodsBean; an adapter that
     * holds other types fails with a ClassCastException.
     */
    private fun names(adapter: Any?) = (adapter as BaseRecyclerAdapter<*, *>).datas.map { (it as MallGoodsBean).name }

    @Test
    fun categoriesLinkBothListsAndOpenAChildsGoods() {
        // the home tab opens all categories with type 0
        val screen = launch<GoodsCategoryActivity>(Intent().putExtra("type", 0))
        // Two rows in the right-hand list mean both category groups have loaded.
        screen.vb.rvTwo.waitRows(2)
        assertEquals(listOf("数码家电", "食品生活"),
            (screen.vb.rvOne.adapter as GoodsCategoryActivity.GoodsCategoryOneAdapter).datas.map { it.name })
        // Clicking the second left row marks it as checked and starts a smooth scroll of the
        // right-hand list.
        screen.vb.rvOne.row(1).performClick()
        assertTrue((screen.vb.rvTwo.layoutManager as LinearLayoutManager).isSmoothScrolling)
        assertTrue((screen.vb.rvOne.adapter as GoodsCategoryActivity.GoodsCategoryOneAdapter).datas[1].check)
        // the first child of the first group is 手机 (id 11)
        screen.vb.rvTwo.row(0).findViewById<RecyclerView>(R.id.rv_category).row(0).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(CategoryDetailActivity::class.java.name, open.component!!.className)
        assertEquals(11, open.getIntExtra("categoryId", 0))
        // The type the screen was opened with (0) is passed on to the detail screen.
        assertEquals(0, open.getIntExtra("type", -1))

        // main tab 1 opens the points categories
        val points = launch<GoodsCategoryActivity>(Intent().putExtra("type", 1))
        points.vb.rvTwo.waitRows(1)
        assertEquals("积分好物", (points.vb.rvTwo.adapter as GoodsCategoryActivity.GoodsCategoryTwoAdapter).datas[0].name)
    }

    @Test
    fun categoryGoodsListSearchesAndOpensTheGoods() {
        val list = launch<CategoryDetailActivity>(Intent().putExtra("categoryId", 11).putExtra("type", 0))
        list.vb.rvGoods.waitRows(2)
        assertEquals(listOf("智能手机 X1", "PLUS会员年卡"), names(list.vb.rvGoods.adapter))
        // Searching "X1" narrows the same list to one row, which opens goods id 1.
        list.vb.searchView.search("X1")
        list.vb.rvGoods.waitRows(1)
        list.vb.rvGoods.row(0).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(MallGoodsActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("mGoodsId", 0))

        // points category: sbdList
        val points = launch<CategoryDetailActivity>(Intent().putExtra("categoryId", 51).putExtra("type", 1))
        points.vb.rvGoods.waitRows(1)
        assertEquals(listOf("不锈钢保温杯"), names(points.vb.rvGoods.adapter))
    }

    @Test
    fun goodsSearchStartsEmptySearchesAndClears() {
        val search = launch<GoodsSearchActivity>()
        frames()
        // Reads the private field mRefreshHelper to see which state its load service shows.
        val helper = search.field<RefreshHelper<*>>("mRefreshHelper")
        // Before any search, the current callback is EmptyCallback.
        assertEquals(EmptyCallback::class.java, helper.mLoadService!!.currentCallback)
        search.vb.searchView.search("保温杯")
        search.vb.rvGoods.waitRows(1)
        assertEquals(listOf("不锈钢保温杯"), names(search.vb.rvGoods.adapter))
        search.vb.searchView.search("没有这个")
        // A keyword with no match brings EmptyCallback back once the response arrives, so the wait
        // keeps running frames.
        TestEnv.waitUntil { frames(50); helper.mLoadService!!.currentCallback == EmptyCallback::class.java }
        // clearing the box searches again with no keyword
        search.vb.searchView.search("")
        search.vb.rvGoods.waitRows(1)
        // After results arrive, the current callback is null and no longer EmptyCallback.
        assertEquals(null, helper.mLoadService!!.currentCallback)
    }

    @Test
    fun zeroMoneyWelfareTabsAndGoSwitchTheMainTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the home banner's link "zero_welfare" reaches the main shell as changePage
        main.newIntent(Intent(main.get(), MainActivity::class.java).putExtra("changePage", "zero_welfare"))
        // Takes the welfare screen that the shell started in answer to changePage.
        val welfare = main.get().follow<ZeroMoneyWelfareActivity>()
        welfare.vb.rvGoods.waitRows(1)
        assertEquals(listOf("零食体验装"), names(welfare.vb.rvGoods.adapter))
        // the grid is measured and laid out inside the refresh layout
        assertTrue(welfare.vb.rvGoods.height > 0 && welfare.vb.rvGoods.row(0).width > 0)
        assertEquals(1, welfare.vb.banner.realCount)
        (welfare.vb.tabSegment.getTitleView(1).parent.parent as View).performClick()
        welfare.vb.rvGoods.waitRows(2)
        assertEquals(listOf("智能手机 X1", "蓝牙耳机 Pro"), names(welfare.vb.rvGoods.adapter))
        // "go" switches the main shell to tab 1, which opens the points categories
        welfare.vb.ivWelfareGo.performClick()
        frames()
        // After go, the welfare screen is finishing, and the shell has started
        // GoodsCategoryActivity with type 1.
        assertTrue(welfare.isFinishing)
        val category = shadowOf(main.get()).nextStartedActivity
        assertEquals(GoodsCategoryActivity::class.java.name, category.component!!.className)
        assertEquals(1, category.getIntExtra("type", -1))
        // The shell is torn down here because no @After covers it in this class.
        main.pause().stop().destroy()
    }

    @Test
    fun storeAndPointsAreaShowTabsSearchAndGoods() {
        val store = launch<StoreActivity>()
        store.vb.rvGoods.waitRows(6)
        // the tabs and the banner arrive by their own requests
        TestEnv.waitUntil { frames(50); store.vb.tabLayout.tabCount > 1 }
        assertEquals(listOf("全部", "数码家电", "食品生活"), (0 until store.vb.tabLayout.tabCount).map { store.vb.tabLayout.getTabAt(it)!!.text })
        // Selecting tab 1 narrows the 6 rows to 3, and the search then leaves a single row.
        store.vb.tabLayout.getTabAt(1)!!.select()
        store.vb.rvGoods.waitRows(3)
        store.vb.searchView.search("耳机")
        store.vb.rvGoods.waitRows(1)
        assertEquals(listOf("蓝牙耳机 Pro"), names(store.vb.rvGoods.adapter))

        val area = launch<IntegralAreaActivity>()
        area.vb.rvGoods.waitRows(1)
        TestEnv.waitUntil { frames(50); area.vb.tabLayout.tabCount > 1 && area.vb.banner.realCount > 0 }
        assertEquals(listOf("全部", "积分好物"), (0 until area.vb.tabLayout.tabCount).map { area.vb.tabLayout.getTabAt(it)!!.text })
        assertEquals(1, area.vb.banner.realCount)
        // The title bar's right text opens ImageShowActivity showing image_butie.
        area.vb.titleBar.rightTextView.performClick()
        val open = shadowOf(area).nextStartedActivity
        assertEquals(ImageShowActivity::class.java.name, open.component!!.className)
        assertEquals(R.mipmap.image_butie, open.getIntExtra("imageId", 0))
    }
}
