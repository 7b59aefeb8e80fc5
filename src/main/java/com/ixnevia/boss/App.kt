/*
 * Application entry that always sets up AppCore, then runs the rest of startup once, only in the
 * main process, and only if a stored flag is true or the companion init() is called later. The
 * private init() reads the install channel, registers router services and a login route, and
 * starts an asynchronous device-id lookup that fills OAID. It then configures HTTP, crash
 * reporting, analytics and sharing, and registers an IRouterService whose autoIbxLogin needs that
 * device id. The init guard, iconFontTypeface and OAID live in the companion and are shared
 * process-wide.
 */
package com.ixnevia.boss

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Process
import androidx.multidex.MultiDex
import com.ayl.deviceinfo.util.IMEIUtil
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterKey
import com.didi.drouter.store.ServiceKey
import com.ixnevia.boss.api.TASK_API_SERVICE
import com.ixnevia.boss.api.core.ApiHelper
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.service.IRouterService
import com.ixnevia.boss.api.core.service.RouterServiceBootstrap
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.ServiceConfig
import com.ixnevia.boss.bean.SpConstants
import com.ixnevia.boss.router.ROUTER_LOGIN
import com.ixnevia.boss.router.service.IBaseUrlService
import com.ixnevia.boss.router.service.IUserService
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.interceptor.ConvertInterceptor
import com.ixnevia.boss.ui.interceptor.LoginInterceptor
import com.ixnevia.boss.ui.service.BaseUrlService
import com.ixnevia.boss.ui.service.UserService
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SPUtils
import com.ixnevia.boss.utils.MiitmdidHelper
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Kept so the companion init() can reach this instance; before onCreate sets it, that call
        // does nothing.
        app = this
        AppCore.init(this)
        // Without the stored flag, the startup below waits until the companion init() is called.
        if (SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false)) {
            init()
        }
    }

    private fun init() {
        val myProcessName = getProcessName(this)
        // Other processes skip everything; a null process name never matches either, so init is
        // skipped then too.
        if (packageName == myProcessName) {
            // Guards against a second run, for example onCreate's call followed by the companion
            // init().
            if (init) {
                return
            }
            init = true
            // Falls back to "app" when no channel is found; the same value goes to HTTP and
            // analytics setup.
            val channel: String = ChannelReaderUtil.getChannel(applicationContext) ?: "app"
            Logger.e("channel==>$channel")
            DRouter.init(this)
            DRouter.register(ServiceKey.build(IUserService::class.java), UserService())
            DRouter.register(ServiceKey.build(IBaseUrlService::class.java), BaseUrlService())
            DRouter.register(RouterKey.build(ROUTER_LOGIN).setInterceptor(LoginInterceptor::class.java)) { request, _ ->
                request.context.startActivity(Intent(request.context, LoginActivity::class.java).apply {
                    // A non-Activity context cannot start an activity without
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (request.context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }

            // The ids arrive in a callback, so OAID may still be null right after this call
            // returns.
            MiitmdidHelper { ids ->
                OAID = ids
                Logger.e("OAID==>$OAID")
            }.getDeviceIds(this)
            Logger.isDebug = true
            SPUtils.put("baseUrl", ServiceConfig.getCurrentServiceConfig().apiUrl)
            ApiHelper.initHttp(ServiceConfig.getCurrentServiceConfig().apiUrl, channel, ConvertInterceptor(), Logger.isDebug)
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)

            // Until this line runs, reading iconFontTypeface throws because the property is
            // lateinit.
            iconFontTypeface = Typeface.createFromAsset(assets, "fonts/iconfont.ttf")
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", channel)
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "")
            //微信 appid appsecret
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
            PlatformConfig.setWXFileProvider("com.ixnevia.boss.fileprovider")
            RouterServiceBootstrap.register(object : IRouterService {
                override suspend fun autoIbxLogin(): Boolean {
                    // Below Android 10 the IMEI is used, otherwise OAID; if the chosen value is
                    // null, FirmException is thrown before any request.
                    val deviceId =
                        (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) IMEIUtil.getIMEI(app) else OAID)
                            ?: throw FirmException("请先做任务")
                    TASK_API_SERVICE.taskContent(deviceId).toData()
                    // Reached only when taskContent and toData finish without throwing.
                    return true
                }
            })
        }


    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Done in attachBaseContext so classes from secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this)
    }

    companion object {
        lateinit var iconFontTypeface: Typeface
        private var app: App? = null
        var OAID: String? = null
        private var init = false

        fun init() {
            app?.init()
        }
    }

    /**
     * 获取当前进程的进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private fun getProcessName(context: Context): String? {
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        // A null process list, or no entry matching this pid, yields null.
        if (runningApps == null) {
            return null
        }
        for (procInfo in runningApps) {
            if (procInfo.pid == Process.myPid()) {
                if (procInfo.processName != null) {
                    return procInfo.processName
                }
            }
        }
        return null

    }
}
