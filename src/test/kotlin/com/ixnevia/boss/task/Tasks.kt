package com.ixnevia.boss.task

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.mine.Mine
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.task.TaskProfitActivity
import com.ixnevia.boss.ui.fragment.HomeFragment
import com.ixnevia.boss.wallet.Screens
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the task tests share: a fresh logged-in user, the screens as the app joins them, the looper clock. */
object Tasks {
    fun login(phone: String): JSONObject = Mine.newUser(phone).also { TestEnv.login(phone) }

    /** Home tab's task tile → TaskProfitActivity. */
    fun profit(): TaskProfitActivity {
        TestEnv.noticeSeen()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().vb.llElectricityBill.performClick()
        return open()
    }

    /** Waits for the next started activity (it must be an [A]) and opens it. */
    inline fun <reified A : Activity> open(): A {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        TestEnv.waitUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    inline fun <reified F : Fragment> FragmentActivity.shown(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single { it.isVisible }

    /** The text [id] of the rows [rows] (all by default). */
    fun texts(rv: RecyclerView, id: Int, rows: Iterable<Int> = 0 until rv.adapter!!.itemCount) =
        rows.map { Screens.row(rv, it).findViewById<TextView>(id).text.toString() }

    fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    /** Lets the clock run in small steps until [done] (pull/load animations, network answers). */
    fun waitFor(done: () -> Boolean) = TestEnv.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }
}
