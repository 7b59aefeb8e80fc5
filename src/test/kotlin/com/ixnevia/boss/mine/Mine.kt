package com.ixnevia.boss.mine

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.R
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.fragment.MineFragment
import com.ixnevia.boss.wallet.Screens
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the Mine tests share, over TestEnv and the wallet tests' Screens. */
object Mine {
    fun user(phone: String): JSONObject = TestEnv.server.state().userByPhone(phone)

    /** Registers [phone] through the app's API (code from the stand-in server), invited by [invite]; not logged in. */
    fun newUser(phone: String, invite: String = ""): JSONObject {
        TestEnv.start()
        runBlocking {
            LOGIN_API_SERVICE.smsSend(phone, "reg").toData()
            LOGIN_API_SERVICE.register(phone, MD5Util.md5("123456"), TestEnv.server.lastSmsCode(phone), invite).toData()
        }
        return user(phone)
    }

    /** MainActivity on the Mine tab; the newest notice counts as seen, so its popup stays away. */
    fun main(): MainActivity = Screens.mine()

    fun MainActivity.mine() = supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

    /** Answers the gallery the app opened (PictureSelector's result callback) with a PNG made here. */
    fun pickImage(name: String): File {
        val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = file.path; fileName = name }))
        Thread.sleep(850) // the picker ignores a second open within 800 ms
        return file
    }

    /** Lets pending frames (layout passes) run: the paused looper's clock only moves when asked. */
    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun message() = dialog().findViewById<TextView>(R.id.tv_message).text.toString()
    fun tap(id: Int) = dialog().findViewById<View>(id).performClick()

    /** Types [text] into the InputDialog shown last and confirms. */
    fun input(text: String) {
        dialog().findViewById<TextView>(R.id.etContent).text = text
        tap(R.id.buttonConfirm)
    }
}
