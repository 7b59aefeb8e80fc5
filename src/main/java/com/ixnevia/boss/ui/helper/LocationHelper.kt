/*
 * Gets a one-shot AMap location fix for a BaseActivity, after first checking that a location
 * provider is on and that location permission is granted, and hands the fix to suspended callers
 * and to registered observers. initLocation must run first: it binds the activity, configures the
 * client and starts a request. The path is startLocation, then gpsOpen, then a permission check or
 * dialog, then doStartLocation, then the client, and finally onLocationChanged. State is shared
 * through the singleton: isStarted blocks duplicate requests, continuation holds the chain of
 * waiting callers, and aMapLocation caches the last good fix. Each refusal or failure goes through
 * resumeWithException.
 */
package com.ixnevia.boss.ui.helper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.permissionRequest
import com.tencent.bugly.crashreport.CrashReport
import com.yanzhenjie.permission.AndPermission
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 定位帮助类
 */
object LocationHelper : DefaultLifecycleObserver, AMapLocationListener {
    private const val PERMISSION_TIPS = "该功能需要定位才能使用，如果你定位权限拒绝将无法使用。"
    /**
     * Used as the FirmException message on every GPS or permission refusal path.
     */
    private const val PERMISSION_DENIED_MESSAGE = "定位权限没有开启，无法加载数据，\n点击去授权同意开启。"

    /**
     * 高德地图定位工具
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * 定位结果
     */
    var aMapLocation: AMapLocation? = null

    /**
     * 回调协程
     */
    private var continuation: Continuation<AMapLocation>? = null

    /**
     * 是否已经开始定位
     */
    private var isStarted = false

    /**
     * 定位所在的Activity
     */
    private var activity: BaseActivity<*>? = null

    /**
     * 定位回调列表
     */
    internal val locationChange = mutableListOf<LocationLifecycleObserver>()

    /**
     * 定位权限
     */
    private val LOCATION_PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * 初始化定位
     */
    fun BaseActivity<*>.initLocation() {
        // Replaced on each call; doStartLocation needs it to request permissions, and onDestroy
        // uses it to detach.
        activity = this
        // When this activity is destroyed, onDestroy releases the client.
        lifecycle.addObserver(this@LocationHelper)
        // Both privacy flags are reported to the SDK before the client is constructed below.
        AMapLocationClient.updatePrivacyShow(application, true, true)
        AMapLocationClient.updatePrivacyAgree(application, true)
        val mLocationClient = AMapLocationClient(application)
        mLocationClient.setLocationOption(
            AMapLocationClientOption().apply {
                locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
                // The client reports a single fix per start; onLocationChanged also stops it after
                // every callback.
                isOnceLocation = true
            }
        )
        mLocationClient.setLocationListener(this@LocationHelper)
        this@LocationHelper.mLocationClient = mLocationClient
        // A request starts as soon as the activity initializes, even with no caller waiting; a
        // good result fills the cache.
        startLocation(this)
    }

    private fun startLocation(activity: BaseActivity<*>) {
        // Only one request runs at a time. The flag is reset on success, on failure, when the only
        // waiter is cancelled, and in onDestroy.
        if (isStarted) return
        isStarted = true
        // Permission is looked at only after a provider is confirmed on.
        gpsOpen(activity) {
            if (AndPermission.hasPermissions(activity, LOCATION_PERMISSIONS)) {
                // 已获取定位权限
                doStartLocation()
            } else {
                // 未获取定位权限
                activity.showAlertDialog {
                    message(message = PERMISSION_TIPS)
                    // The dialog cannot be cancelled by touch; choosing not to apply, or closing
                    // it, fails all waiters with PERMISSION_DENIED_MESSAGE.
                    mCancelable = false
                    negativeButton(text = "不申请") {
                        resumeWithException(PERMISSION_DENIED_MESSAGE)
                    }
                    positiveButton(text = "去申请") {
                        doStartLocation()
                    }
                    closeCallback = {
                        resumeWithException(PERMISSION_DENIED_MESSAGE)
                    }
                }
            }
        }
    }

    private fun doStartLocation() {
        // If activity is null, because initLocation was not called or onDestroy has run, nothing
        // is requested and isStarted stays true.
        activity?.permissionRequest {
            permissionArray(LOCATION_PERMISSIONS)
            onGranted {
                // Stopping first means a request that is already running is replaced by a new one.
                mLocationClient?.stopLocation()
                mLocationClient?.startLocation()
            }
            onDenied {
                resumeWithException(PERMISSION_DENIED_MESSAGE)
            }
        }
    }

    /**
     * 主动加载定位信息
     * @receiver 调用加载定位的activity
     */
    suspend fun BaseActivity<*>.loadMapLocation(): AMapLocation? = suspendCancellableCoroutine {
        // A cached fix resumes the caller at once, but the check below still starts a fresh
        // request when none is running, which refreshes the cache and notifies observers.
        val aMapLocationCache = aMapLocation
        if (aMapLocationCache != null) {
            it.resume(aMapLocationCache)
        } else {
            // This clears state only when this continuation is still the sole waiter; once callers
            // are chained, the head is a wrapper and the identity check fails.
            it.invokeOnCancellation { _ ->
                if (continuation === it) {
                    continuation = null
                    isStarted = false
                }
            }
            val previous = continuation
            // Chaining example: A waits, then B arrives, so a wrapper resumes A and then B with
            // the same result. A third caller C wraps that wrapper, so the order becomes A, B, C.
            continuation = if (previous == null) it else Continuation<AMapLocation>(it.context) { result ->
                previous.resumeWith(result)
                it.resumeWith(result)
            }
        }
        if (!isStarted) {
            startLocation(this@loadMapLocation)
        }
    }

    /**
     * 定位失败时返回异常处理
     */
    private fun resumeWithException(errorMessage: String) {
        // The continuation is cleared so a later fix cannot resume it twice, and isStarted is
        // reset so the next load starts a new request.
        continuation?.resumeWithException(FirmException(errorMessage))
        continuation = null
        isStarted = false
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Only errorCode 0 counts as success; a null result is treated as a failure.
        if (amapLocation != null && amapLocation.errorCode == 0) {
            this.aMapLocation = amapLocation
            // Suspended callers are resumed before observers are notified.
            this.continuation?.resume(amapLocation)
            continuation = null
            isStarted = false
            notifyLocationChange(amapLocation)
        } else {
            // Waiters only get a generic failure, while the crash reporter gets the real error
            // code and info.
            resumeWithException("定位失败")
            if (amapLocation == null) {
                CrashReport.postCatchedException(RuntimeException("定位返回null"))
            } else {
                val errorText = "errorCode==>${amapLocation.errorCode}&errorInfo==>${amapLocation.errorInfo}"
                CrashReport.postCatchedException(RuntimeException(errorText))
            }
        }
        // Runs after both success and failure.
        mLocationClient?.stopLocation()
    }

    /**
     * 数据监听器
     * @receiver 当前权限申请所依赖的activity
     * @param owner 当前的LifecycleOwner
     * @param onLocationChange 定位改变回调方法
     */
    fun BaseActivity<*>.observeLocation(
        owner: LifecycleOwner,
        onLocationChange: (AMapLocation) -> Unit
    ) {
        // With a cached fix, the callback runs at once. Otherwise it waits on loadMapLocation,
        // which resumes only with a non-null fix or throws, so !! holds; a thrown FirmException
        // ends inside launchUI, which is given ApiObserver.
        aMapLocation?.let {
            onLocationChange(it)
        } ?: launchUI({
            onLocationChange(this@observeLocation.loadMapLocation()!!)
        }, ApiObserver())
        // The callback also stays registered for later fixes, and LocationLifecycleObserver
        // removes it when the owner is destroyed.
        val locationObserver = LocationLifecycleObserver(onLocationChange)
        owner.lifecycle.addObserver(locationObserver)
        locationChange.add(locationObserver)
    }

    private fun notifyLocationChange(aMapLocation: AMapLocation) {
        // runCatching swallows an observer's exception so the remaining observers are still
        // called.
        locationChange.takeIf { it.size > 0 }?.forEach {
            runCatching {
                it.onLocationChange(aMapLocation)
            }
        }
    }

    /**
     * GPS未开启时提示去打开，开启后执行回调
     * @param callback GPS已开启时执行的回调
     */
    private fun gpsOpen(activity: BaseActivity<*>, callback: () -> Unit) {
        if (!isGpsOpen(activity)) {
            activity.showAlertDialog {
                message(message = PERMISSION_TIPS)
                mCancelable = false
                negativeButton(text = "不打开") {
                    resumeWithException(PERMISSION_DENIED_MESSAGE)
                }
                positiveButton(text = "去打开GPS") {
                    // The settings screen's result code is not relied on; GPS state is checked
                    // again when the user returns.
                    activity.launchStartActivityForResult(
                        Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        false
                    ) {
                        if (isGpsOpen(activity)) {
                            callback()
                        } else {
                            resumeWithException(PERMISSION_DENIED_MESSAGE)
                        }
                    }
                }
                closeCallback = {
                    resumeWithException(PERMISSION_DENIED_MESSAGE)
                }
            }
        } else {
            callback()
        }
    }

    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     * @return 是否开启定位
     */
    private fun isGpsOpen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // 通过GPS卫星定位
        val gps = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络确定的位置（AGPS）
        val network = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // A missing LocationManager counts as off, and either provider being on counts as on.
        return gps == true || network == true
    }

    /**
     * Waiting continuations and the cached fix are left as they are, and initLocation must run
     * again before a new request can start.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        isStarted = false
        activity?.lifecycle?.removeObserver(this)
        activity = null
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }
}
