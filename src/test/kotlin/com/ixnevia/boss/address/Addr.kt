package com.ixnevia.boss.address

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSONObject
import com.ixnevia.boss.TestEnv
import com.ixnevia.boss.api.LOGIN_API_SERVICE
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.toData
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the address tests share: a fresh logged-in user, the screens a screen started, the region picker. */
object Addr {
    /** Registers [phone] through the app's API and logs in as it. */
    fun login(phone: String) {
        TestEnv.start()
        runBlocking {
            LOGIN_API_SERVICE.smsSend(phone, "reg").toData()
            LOGIN_API_SERVICE.register(phone, MD5Util.md5("123456"), TestEnv.server.lastSmsCode(phone), "").toData()
        }
        TestEnv.login(phone)
    }

    fun addresses(phone: String): List<JSONObject> {
        val uid = TestEnv.server.state().userByPhone(phone).getIntValue("id")
        return TestEnv.server.state().addresses.filter { it.getIntValue("_uid") == uid }
    }

    /** Saves an address through the app's API, as the address form does. */
    fun save(name: String, street: String, default: Boolean) = runBlocking {
        MALL_API_SERVICE.addressSave(JSONObject().fluentPut("name", name).fluentPut("phone", "13712345678")
            .fluentPut("province", "广东省").fluentPut("provinceCode", "440000").fluentPut("city", "深圳市").fluentPut("cityCode", "440300")
            .fluentPut("county", "南山区").fluentPut("countyCode", "440305").fluentPut("street", street).fluentPut("streetCode", "440305001")
            .fluentPut("address", "科技园1号").fluentPut("deful", if (default) "1" else "0")).toData()
    }

    fun grantLocation() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Opens the activity [from] started last for a result. */
    inline fun <reified A : Activity> started(from: Activity): A {
        TestEnv.waitUntil { true }
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        check(intent.component!!.className == A::class.java.name) { intent.component!!.className }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** Hands [done]'s result back to [to], the screen that started it. */
    fun answer(to: Activity, done: Activity) = shadowOf(to).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)

    fun row(rv: RecyclerView, pos: Int): View {
        TestEnv.waitUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The items the region picker lists now. */
    fun regionItems(): List<String> {
        val list = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }
    }

    /** Picks [names] level by level in the region picker shown last. */
    fun pickRegion(vararg names: String) = names.forEach { name ->
        TestEnv.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && name in regionItems() }
        val list = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().single()
        list.performItemClick(null, regionItems().indexOf(name), 0)
    }
}
