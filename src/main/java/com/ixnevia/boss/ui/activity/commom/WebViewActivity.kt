/*
 * Hosts a web page inside the app and provides helpers that open URLs either here or in an
 * external app. The URL arrives as an intent extra and is loaded in initView. initData shows the
 * page title in the title bar and watches URL overrides. Back presses step through web history
 * before leaving. openUrl starts this activity, openSystemUrl hands the URL to the system, and the
 * Fragment variant can ask for confirmation first.
 */
package com.ixnevia.boss.ui.activity.commom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.ixnevia.boss.databinding.ActivityWebviewBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.helper.InjectBundle

/**
 * （原生内嵌h5）
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    companion object {
        const val URL = "url"
    }

    /**
     * This is read from the extras that openUrl stores under URL.
     */
    private val url: String by InjectBundle()

    override fun initView() {
        vb.webview.loadUrl(url)
    }

    override fun initData() {
        vb.webview.titleChangeListener = {
            vb.titleView.titleStr = it
        }
        // An alipays: URL closes the page through the parent's back handling, which skips the
        // web-history step in onBackPressed.
        vb.webview.shouldOverrideUrlLoadingListener = {
            if (it.startsWith("alipays://")) {
                super.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        if (vb.webview.canGoBack()) {
            vb.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Only a back key press with history available is consumed here. Every other key event
            // goes to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && vb.webview.canGoBack()) {
                vb.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}

/**
 * WebViewActivity的跳转
 * @param url 链接地址
 */
fun Context.openUrl(url: String?) {
    // A null URL does nothing.
    if (url != null) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.URL, url)
        startActivity(intent)
    }
}

fun Context.openSystemUrl(url: String?) {
    if (url != null) {
        // runCatching swallows the failure when no installed app can handle the URL.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}

/**
 * Returns null without doing anything when url is null.
 */
fun Fragment.openSystemUrl(url: String?, showAlert: Boolean = false) = url?.let {
    if (showAlert) {
        showAlertDialog {
            message(message = "该功能需要跳转第三方网页，是否继续跳转？")
            negativeButton {

            }
            positiveButton {
                requireContext().openSystemUrl(url)
            }
        }
    } else {
        // If the fragment has no context, the call does nothing.
        this.context?.openSystemUrl(url)
    }
}
