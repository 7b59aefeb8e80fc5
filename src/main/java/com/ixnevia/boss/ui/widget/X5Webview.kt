/*
 * WebView with JavaScript and DOM storage turned on. Before each navigation decision the URL goes
 * to shouldOverrideUrlLoadingListener, and every received title goes to titleChangeListener. Both
 * listeners are optional.
 */
package com.ixnevia.boss.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewActivity's page view: reports page titles and every URL the page navigates to. Only
 * http(s) URLs are loaded in the view.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5Webview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    var titleChangeListener: ((String) -> Unit)? = null

    var shouldOverrideUrlLoadingListener: ((String) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                shouldOverrideUrlLoadingListener?.invoke(url)
                // Returning true stops the view from loading the URL, so schemes such as tel: stay
                // with the listener alone. A URL starting with https returns false and loads.
                return !url.startsWith("http")
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title is passed on as an empty string.
                titleChangeListener?.invoke(title ?: "")
            }
        }
    }
}
