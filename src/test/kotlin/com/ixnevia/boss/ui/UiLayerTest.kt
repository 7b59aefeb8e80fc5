/*
 * Checks the shared UI pieces on plain hosts rather than full app screens. A paged list is built
 * from RefreshHelper and NoticeActivity's adapter on a bare FragmentActivity, with pages supplied
 * by a lambda, and each refresh or load-more is followed by idling the main looper before its
 * result is asserted. A form test wires two text fields, a CommonButton and a validator together
 * through variableView and counts the clicks that get through. The title bar test opens two real
 * activities after a login.
 */
package com.ixnevia.boss.ui

import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.NoticeBean
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.ui.activity.commom.NoticeActivity
import com.ixnevia.boss.ui.activity.commom.PrepaidRefillActivity
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.EmptyCallback
import com.ixnevia.boss.ui.helper.loadsir.ErrorCallback
import com.ixnevia.boss.ui.utils.variableView
import com.ixnevia.boss.ui.widget.CommonButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shared UI layer every screen stands on: paged lists with LoadSir, forms with CommonButton, the title bar. */
@RunWith(RobolectricTestRunner::class)
class UiLayerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs everything queued on the main looper, so the work started by onRefresh or onLoadMore
     * has finished before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A RefreshHelper over NoticeActivity's adapter whose pages come from [source]. */
    private fun pagedList(source: (page: Int) -> List<NoticeBean>): RefreshHelper<NoticeBean> {
        val list = RecyclerView(host)
        host.setContentView(FrameLayout(host).apply { addView(list) })
        // The loader lambda reads helper.page, but helper isn't assigned until the constructor
        // returns; lateinit lets the lambda use it once a refresh or load-more runs.
        lateinit var helper: RefreshHelper<NoticeBean>
        helper = RefreshHelper(recyclerView = list, mBaseRecyclerAdapter = NoticeActivity.NoticeAdapter()) {
            host.launchUI({ source(helper.page) }, helper.handApiObserver())
        }
        return helper
    }

    @Test
    fun refreshHelperLoadsFirstAndNextPage_showsEmptyAndErrorCallbacks() {
        val notices = (1..25).map { NoticeBean(name = "n$it") }
        // Pages of 10: page 1 gives n1..n10 and page 2 drops 10 and gives n11..n20, so after both
        // loads index 19 is n20 and n21..n25 are never fetched.
        val paged = pagedList { page -> notices.drop((page - 1) * 10).take(10) }
        paged.onRefresh(); idle()
        assertEquals(10, paged.mBaseRecyclerAdapter.itemCount)
        // No LoadSir callback is expected once the first page has items.
        assertNull(paged.mLoadService!!.currentCallback)
        paged.onLoadMore(); idle()
        assertEquals(20, paged.mBaseRecyclerAdapter.itemCount)
        assertEquals("n20", paged.mBaseRecyclerAdapter.getItem(19).name)

        // An empty first page is expected to show EmptyCallback.
        val empty = pagedList { emptyList() }
        empty.onRefresh(); idle()
        assertEquals(EmptyCallback::class.java, empty.mLoadService!!.currentCallback)

        // A FirmException thrown by the source is expected to show ErrorCallback instead of an
        // empty list.
        val failing = pagedList { throw FirmException("服务器开小差了") }
        failing.onRefresh(); idle()
        assertEquals(ErrorCallback::class.java, failing.mLoadService!!.currentCallback)
    }

    @Test
    fun commonButtonStaysDisabledUntilItsFormIsFilled_andAValidatorBlocksItsClick() {
        val phone = EditText(host)
        val code = EditText(host)
        val button = CommonButton(host)
        var clicks = 0
        var validatorSaysYes = true
        button.setOnClickListener { clicks++ }
        variableView {
            addTextView(phone)
            addTextView(code)
            addOnValidationResultListener(button)
            // The intercept answers only for the phone field; null for any other view leaves that
            // view's check unchanged.
            addOnValidationInterceptListener { if (it == phone) validatorSaysYes else null }
        }
        // With only the phone filled, the button stays disabled and the click is not counted.
        phone.setText("13800000000")
        button.performClick()
        assertEquals(0, clicks)
        code.setText("1234")
        button.performClick()
        assertEquals(1, clicks)
        // Both fields are still filled, but the phone validator now says no, so the click is
        // blocked again.
        validatorSaysYes = false
        button.performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun titleBarShowsTheTitleAndRightTextAScreenSets() {
        // The title bar test needs a logged-in user before the screens are opened.
        TestEnv.login()
        val notices = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        assertEquals("通知", notices.vb.titleView.getTitleTextView().text.toString())
        val refill = Robolectric.buildActivity(PrepaidRefillActivity::class.java).setup().get()
        assertEquals("充值记录", refill.vb.titleBar.rightTextView.text.toString())
    }
}
