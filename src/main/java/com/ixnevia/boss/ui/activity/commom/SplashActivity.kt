/*
 * Launch screen that asks for privacy consent and then sends the user to the main screen or to
 * login. initData first closes a duplicate launcher instance and then checks the stored consent
 * flag. Without consent, SecretDialog is shown and its buttons come back through onClick. Cancel
 * finishes the activity, and confirm saves the flag. With consent, or after confirm, initSdk
 * initialises the app and the ad SDK. doHandle then picks MainActivity or LoginActivity based on
 * the login state.
 */
package com.ixnevia.boss.ui.activity.commom

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.ixnevia.boss.App
import com.ixnevia.boss.ad.AdSdk
import com.ixnevia.boss.bean.SpConstants
import com.ixnevia.boss.databinding.ActivitySplashBinding
import com.ixnevia.boss.ui.activity.login.LoginActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.dialog.SecretDialog
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SPUtils
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

/** 广告超时时间 */
private const val AD_TIME_OUT: Int = 3000

/**
 * 启动页面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(), CancelAdapt {

    /**
     * 初始化数据
     * 未同意隐私协议时先弹窗确认
     */
    override fun initData() {
        // 如果不是首个页面
        if (!isTaskRoot) {
            // When the task already has other activities and this instance came from the
            // launcher's MAIN intent, it is an extra copy stacked on the running task. Finishing
            // it returns the user to where they were.
            val intent: Intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                // 关闭当前Activity
                finish()
                return
            }
        }
        // The default is false, so on a first run or after app data is cleared the dialog is
        // shown.
        val secret = SPUtils.getBoolean(SpConstants.SP_KEY_SECRET, false)
        if (!secret) {
            val secretDialog = SecretDialog(this)
            // The dialog's clicks are routed into this activity's onClick. The !! throws if the
            // dialog passes a null view.
            secretDialog.mOnClickListener = { onClick(it!!) }
            secretDialog.show()
        } else {
            initSdk()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.ixnevia.boss.ui.R.id.btn_cancel -> {
                finish()
            }

            com.ixnevia.boss.R.id.btn_confirm -> {
                // The flag is stored before initialising, so the next launch goes straight to
                // initSdk.
                SPUtils.put(SpConstants.SP_KEY_SECRET, true)
                initSdk()
            }
        }
    }

    private fun initSdk() {
        // App initialisation runs only after consent has been given, through either branch of
        // initData.
        App.init()
        // lifecycleScope cancels this coroutine if the activity is destroyed first, and in that
        // case doHandle is never reached.
        lifecycleScope.launch {
            AdSdk.sdkInit(applicationContext)
            // Navigation waits until sdkInit has returned.
            doHandle()
        }
    }

    private fun showAd() {
        val adNative = TTAdSdk.getAdManager().createAdNative(this)
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()
        adNative.loadSplashAd(
            adSlot, // 广告请求参数
            object : TTAdNative.SplashAdListener {
                override fun onError(code: Int, message: String) {
                    Logger.e("fail==>$message")
                    doHandle()
                }

                override fun onTimeout() {
                    doHandle()
                }

                override fun onSplashAdLoad(ad: TTSplashAd) {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val splashView: View? = ad.splashView
                    Logger.e("view==>${splashView != null}")
                    if (splashView != null) {
                        vb.splashContainer.removeAllViews()
                        vb.splashContainer.addView(splashView)
                    } else {
                        doHandle()
                    }
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                            onAdSkip()
                        }

                        override fun onAdSkip() {
                            doHandle()
                        }

                        override fun onAdTimeOver() {
                            if (!isFinishing) {
                                doHandle()
                            }
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }
                    })
                }
            }, AD_TIME_OUT
        )
    }

    /**
     *  处理逻辑
     */
    fun doHandle() {
        // Both the goMain path and the login path finish this activity.
        if (UserCache.isLogin()) {
            // A logged-in user goes to the main screen with a fade transition. Otherwise the login
            // screen opens.
            goMain()
        } else {
            val loginIntent = Intent(this, LoginActivity::class.java)
            startActivity(loginIntent)
            finish()
        }
    }

    /** 跳转主界面 */
    private fun goMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // The framework's fade animations replace the default transition for this switch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the window's background drawable once the activity is destroyed.
        window.setBackgroundDrawable(null)
    }
}
