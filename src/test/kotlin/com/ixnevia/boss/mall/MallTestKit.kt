package com.ixnevia.boss.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.ui.widget.SearchView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts [A] with the extras its caller in the app writes. */
inline fun <reified A : Activity> launch(intent: Intent = Intent()): A = Robolectric.buildActivity(
    A::class.java, intent.setClass(ApplicationProvider.getApplicationContext(), A::class.java)
).setup().get()

/** Starts the screen another screen asked for, from the intent it started. */
fun <A : Activity> Activity.follow(): A {
    val intent = shadowOf(this).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
}

/** Lets frames run (layout, animations) and posted work finish. */
fun frames(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits until the list shows [count] rows, laid out. */
fun RecyclerView.waitRows(count: Int) {
    TestEnv.waitUntil { frames(50); adapter?.itemCount == count }
    frames()
}

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Types into the search box and presses the keyboard's search key. */
fun SearchView.search(text: String) {
    val box = findViewById<EditText>(R.id.search_bar)
    box.setText(text)
    if (text.isNotEmpty()) box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
