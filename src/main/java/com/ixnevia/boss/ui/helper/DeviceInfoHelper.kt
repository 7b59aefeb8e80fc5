/*
 * Builds a DeviceInfoBean from six independent checks on the running environment. They cover root
 * traces, tracing, the Xposed class, a data directory owned by another package, emulator build
 * properties and a VPN transport on the active network. Every check is recomputed on each call.
 */
package com.ixnevia.boss.ui.helper

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Debug
import com.ixnevia.boss.bean.DeviceInfoBean
import com.ixnevia.boss.ui.AppCore
import java.io.File

/**
 * 设备环境检测（登录时上报）
 */
object DeviceInfoHelper {

    /**
     * The booleans are positional, so their order must match DeviceInfoBean's constructor.
     */
    fun getDeviceInfoBean(): DeviceInfoBean = DeviceInfoBean(
        isRoot(), isBeingTraced(), isXposed(), isVirtual(), isEmulator(), isVpn()
    )

    /**
     * Returns true if the build tags contain test-keys or any of the listed su paths exists;
     * Build.TAGS may be null, hence the safe call.
     */
    private fun isRoot() = Build.TAGS?.contains("test-keys") == true ||
            listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su")
                .any { File(it).exists() }

    // 调试器连接，或 /proc/self/status 的 TracerPid 不为 0
    private fun isBeingTraced() = Debug.isDebuggerConnected() || runCatching {
        // A read failure or a missing TracerPid line makes runCatching fall back to false.
        File("/proc/self/status").readLines().first { it.startsWith("TracerPid:") }
            .substringAfter(":").trim() != "0"
    }.getOrDefault(false)

    /**
     * This only checks whether that class can be loaded by the app's class loader.
     */
    private fun isXposed() =
        runCatching { Class.forName("de.robv.android.xposed.XposedBridge") }.isSuccess

    // 多开/虚拟容器：应用数据目录位于其他包名的数据目录下
    private fun isVirtual(): Boolean {
        val path = AppCore.app.filesDir.absolutePath
        // For example, /data/user/0/some.pkg/files yields some.pkg. A path that does not match the
        // pattern gives null and counts as not virtual.
        val owner = Regex("^/data/(data|user/\\d+)/([^/]+)/").find(path)?.groupValues?.get(2)
        return owner != null && owner != AppCore.app.packageName
    }

    /**
     * A single match among the fingerprint, model, hardware and product tests is enough.
     */
    private fun isEmulator() = Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") || Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") || Build.HARDWARE in listOf("goldfish", "ranchu") ||
            Build.PRODUCT.startsWith("sdk")

    private fun isVpn(): Boolean {
        // Only the active network is checked, and missing capabilities give false.
        val cm = AppCore.app.getSystemService(ConnectivityManager::class.java)
        return cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }
}
