package com.ixnevia.boss.ui.activity.commom

import android.view.KeyEvent
import com.ixnevia.boss.databinding.ActivityWebviewBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.InjectBundle

/**
 * （原生内嵌h5）
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {

    companion object {
        const val URL = "url"
    }

    /**
     * Callers pass the page address under the URL key declared above.
     */
    private val url: String by InjectBundle()

    override fun initView() {
        vb.webview.loadUrl(url)
    }

    override fun initData() {
        vb.webview.titleChangeListener = {
            vb.titleView.titleStr = it
        }
        vb.webview.shouldOverrideUrlLoadingListener = {
            if (it.startsWith("alipays://")) {
                super.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history before it leaves the screen.
        if (vb.webview.canGoBack()) {
            vb.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            // Back is consumed only while the WebView has history. Otherwise the key falls through
            // to the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && vb.webview.canGoBack()) {
                vb.webview.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
