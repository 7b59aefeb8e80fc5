package com.ixnevia.boss

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ixnevia.boss.bean.SpConstants
import com.ixnevia.boss.ui.utils.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app in its host here, Robolectric: App and the launcher activity from the manifest, with the API
 * setting pointed at the stand-in server on loopback, and saves a PNG of the screen it reaches (README: start).
 * Not a test (surefire leaves it out by name); run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        SPUtils.put(SpConstants.SP_KEY_SAVE_LOCA, true)
        SPUtils.put(SpConstants.SP_KEY_API, TestEnv.server.url())
        val launcher = ApplicationProvider.getApplicationContext<App>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
            .setup().get()
        TestEnv.waitUntil(2_000) { true }
        // the screen it reached: a dialog on top if one shows, else the newest started activity, else the splash
        val started = shadowOf(splash).nextStartedActivity
        val view: View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: started?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get().window.decorView }
            ?: splash.window.decorView
        val dir = File(System.getProperty("boss.screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "start.png")
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: the screen reached is saved in ${file.absolutePath}")
        TestEnv.server.stop()
    }
}
