package com.ixnevia.boss.wallet

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.contrarywind.view.WheelView
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.fragment.MineFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens as the app joins them: Mine tab → its entries → the next started activity. */
object Screens {
    fun mine(): MainActivity = run {
        TestEnv.noticeSeen()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }.apply {
        onTabSelect(3)
        TestEnv.waitUntil { true }
    }

    /** Taps the Mine entry named [name] and opens the activity it starts. */
    inline fun <reified A : Activity> MainActivity.tapMine(name: String): A {
        val mine = supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val pos = MineFragment.MineFunAdapter.MINE_FUN.indexOfFirst { it.funName == name }
        row(mine.vb.rvFun, pos).findViewById<View>(R.id.iv_fun).performClick()
        return next()
    }

    /** Opens the activity started last (it must be an [A]). */
    inline fun <reified A : Activity> next(): A {
        TestEnv.waitUntil { true }
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Waits until the screen's requests (launched in its lifecycle scope) have all finished. */
    fun settle(a: LifecycleOwner) = TestEnv.waitUntil { a.lifecycleScope.coroutineContext.job.children.none { it.isActive } }

    fun row(rv: RecyclerView, pos: Int): View {
        rv.scrollToPosition(pos)
        TestEnv.waitUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    fun rows(rv: RecyclerView): Int = rv.adapter!!.itemCount

    /** Views of type [T] inside the dialog shown last. */
    inline fun <reified T : View> dialogViews(): List<T> = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<T>()

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the text [text] in the dialog shown last (the view that takes the click: it or a parent). */
    fun tapDialogText(text: String) {
        TestEnv.waitUntil { dialogViews<TextView>().any { it.text.toString() == text } }
        generateSequence<View>(dialogViews<TextView>().first { it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
    }

    /** Taps a date field, turns the picker's wheels to [date] (yyyy-MM-dd) and confirms. */
    fun pickDate(field: TextView, date: String) {
        field.performClick()
        val (y, m, d) = date.split("-").map { it.toInt() }
        val wheels = dialogViews<WheelView>()
        wheels[0].currentItem = y - 1900
        wheels[1].currentItem = m - 1
        wheels[2].currentItem = d - 1
        tapDialogText("确定")
    }
}
