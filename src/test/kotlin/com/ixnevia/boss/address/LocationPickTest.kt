/*
 * Tests the address form's map pick. The @Before hook sets the amap.location property and grants
 * permissions, and @After clears the property. The form starts LocationSelectActivity for a
 * result; it lists nearby places or starts LocationSearchActivity for a keyword search. The chosen
 * place travels back one result at a time through Addr.answer. The form then fills its area and
 * detail address from it, and lists are read straight from the adapters through titles.
 */
package com.ixnevia.boss.address

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.bean.LocationSelect
import com.ixnevia.boss.ui.activity.mall.LocationSearchActivity
import com.ixnevia.boss.ui.activity.mall.LocationSelectActivity
import com.ixnevia.boss.ui.activity.mall.ReceivingAddressAddOrEditActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The address form's map pick: nearby places around the device's location, and the search in a city. */
@RunWith(RobolectricTestRunner::class)
class LocationPickTest {
    @Before
    fun atTheBrokenBridge() {
        // Set before each test and cleared after, so the setting does not reach tests that run
        // later in the same JVM.
        System.setProperty("amap.location", "30.25918,120.15135")
        // Grants location, phone-state and storage permissions, so no screen stops at a permission
        // request.
        Addr.grantLocation()
    }

    @After
    fun noLocation() {
        System.clearProperty("amap.location")
    }

    /**
     * Reads the adapter's data list and takes each item's title. The cast fails if an item is not
     * a LocationSelect.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as BaseRecyclerAdapter<*, *>).datas.map { (it as LocationSelect).title }

    @Test
    fun nearbyPlacesAroundTheLocation_aTapFillsTheFormAndTheStreetIsAskedAgain() {
        Addr.login("16622000003")
        val form = Robolectric.buildActivity(ReceivingAddressAddOrEditActivity::class.java).setup().get()
        form.vb.textLoc.performClick()
        val map = Addr.started<LocationSelectActivity>(form)
        TestEnv.waitUntil { (map.vb.rvDot.adapter?.itemCount ?: 0) > 0 }
        val nearby = titles(map.vb.rvDot)
        // Only the first place's position is fixed. The rest are compared as a set, so their order
        // is not checked.
        assertEquals("断桥残雪", nearby[0])
        assertEquals(setOf("断桥残雪", "湖滨银泰in77", "河坊街", "浙江大学玉泉校区"), nearby.toSet())

        // Tapping a place finishes the map screen with RESULT_OK.
        Addr.row(map.vb.rvDot, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        Addr.answer(form, map)
        // The form fills the area and the detail address from the place. It gets no street code,
        // so saving asks for the street again.
        assertEquals("浙江省杭州市西湖区", form.vb.etAddressArea.text.toString())
        assertEquals("北山街", form.vb.etDetailsAddress.text.toString())
        form.vb.etConsignee.setText("张三")
        form.vb.etPhoneNumber.setText("13712345678")
        form.vb.buttonSave.performClick()
        assertEquals("请重新选择街道", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFindsPlacesByKeywordInThePickedCity_theChoiceGoesBackThroughTheMap() {
        Addr.login("16622000004")
        val form = Robolectric.buildActivity(ReceivingAddressAddOrEditActivity::class.java).setup().get()
        form.vb.textLoc.performClick()
        val map = Addr.started<LocationSelectActivity>(form)
        map.vb.flCity.performClick()
        val cities = ShadowAlertDialog.getLatestAlertDialog()
        // Finds the city's index in the dialog by its label, then clicks that item.
        cities.listView.performItemClick(null, (0 until cities.listView.adapter.count).first { cities.listView.adapter.getItem(it) == "杭州" }, 0)
        assertEquals("杭州", map.vb.tvCity.text.toString())

        map.vb.searchView.performClick()
        val search = Addr.started<LocationSearchActivity>(map)
        // The picked city reaches the search screen as the cityCode extra.
        assertEquals("330100", search.intent.getStringExtra("cityCode"))
        val bar = search.vb.searchView.findViewById<EditText>(R.id.search_bar)
        val places = search.vb.rvAddress.adapter as BaseRecyclerAdapter<*, *>
        // Keeps the list instance from before the search. The wait compares identity, so it ends
        // once the adapter holds a new list, even an empty one.
        val unsearched = places.datas
        bar.setText("公园")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the first search's answer has to be in before the second search starts
        TestEnv.waitUntil { places.datas !== unsearched }
        // The first keyword finds nothing.
        assertEquals(0, search.vb.rvAddress.adapter!!.itemCount)
        bar.setText("寺")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestEnv.waitUntil { search.vb.rvAddress.adapter!!.itemCount > 0 }
        assertEquals(listOf("灵隐寺"), titles(search.vb.rvAddress))

        Addr.row(search.vb.rvAddress, 0).performClick()
        // The search result goes to the map screen, which sets its own result carrying the place.
        // That result is then handed on to the form.
        Addr.answer(map, search)
        assertEquals("灵隐寺", shadowOf(map).resultIntent.getParcelableExtra<LocationSelect>("locationSelect")!!.title)
        Addr.answer(form, map)
        // The detail field takes the chosen place's address.
        assertEquals("法云弄1号", form.vb.etDetailsAddress.text.toString())
    }
}
