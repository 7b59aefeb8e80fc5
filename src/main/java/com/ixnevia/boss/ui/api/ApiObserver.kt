/*
 * Turns each ApiProcess state a lifecycle Observer receives into UI feedback: a loading dialog or
 * LoadService view on start, the success callback, toasts, error views and crash reporting on
 * failure, and cleanup at the end. onChanged is the single entry point and dispatches by apiCode
 * to start, success, onError and onComplete. Each of these also forwards to an optional nested
 * apiObserver, so observers can be chained. Subclasses customise failure handling through doError
 * and doFirmError. onComplete ends in onDestroy, which drops the context, dialog, loadService,
 * refresh listener, button and success callback, so one instance serves one request.
 */
package com.ixnevia.boss.ui.api

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Observer
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixnevia.boss.api.core.ApiProcess
import com.ixnevia.boss.api.core.FirmException
import com.ixnevia.boss.api.core.NotNetworkException
import com.ixnevia.boss.api.core.enums.ApiCode
import com.ixnevia.boss.router.startRouter
import com.ixnevia.boss.ui.AppCore
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.dialog.LoadingDialog
import com.ixnevia.boss.ui.ext.showLoadingBeforeSuccessCallback
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.loadsir.ErrorCallback
import com.ixnevia.boss.ui.helper.loadsir.NotNetworkCallback
import com.ixnevia.boss.ui.listener.OnValidationResultListener
import com.ixnevia.boss.ui.listener.RefreshListener
import com.ixnevia.boss.ui.listener.SmartRefreshListener
import com.ixnevia.boss.ui.utils.Logger
import com.ixnevia.boss.ui.utils.SafeDialogHandle
import com.tencent.bugly.crashreport.CrashReport
import java.io.IOException
import java.net.SocketException

/**
 * Every argument is optional; refreshLayout is read only in init, while the others are kept in
 * fields.
 */
open class ApiObserver<T>(private var context: Context? = null,
                          private var dialog: LoadingDialog? = null,
                          private var cancelable: Boolean = true,
                          private var showMsg: Boolean = true,
                          private var showLoading: Boolean = true,
                          private var commonButton: OnValidationResultListener? = null,
                          private var loadService: LoadService<*>? = null,
                          refreshLayout: RefreshLayout? = null,
                          private var apiObserver: ApiObserver<T>? = null,
                          private var complete: (() -> Unit)? = null,
                          private var error: ((Throwable?) -> Unit)? = null,
                          onSuccess: ((data: T) -> Unit)? = null,
) : Observer<ApiProcess<T>> {
    /**
     * Kept in a var so onDestroy can null it; a SUCCESS arriving after that still reaches the
     * nested observer but calls no callback here.
     */
    private var success = onSuccess
    private var refreshListener: RefreshListener? = null

    init {
        // Without a refresh layout the listener stays null, and every stopRefresh call below is
        // skipped.
        if (refreshLayout != null) {
            this.refreshListener = SmartRefreshListener(refreshLayout)
        }
    }

    override fun onChanged(apiProcess: ApiProcess<T>) {
        // Codes other than these four fall into the empty branch and are ignored.
        when (apiProcess.apiCode) {
            ApiCode.START -> start()
            ApiCode.SUCCESS -> success(apiProcess.data)
            ApiCode.ERROR -> onError(apiProcess.throwable)
            ApiCode.COMPLETE -> onComplete()
            else -> {
            }
        }
    }


    open fun start() {
        // The nested observer is started before this one sets up its own loading UI.
        apiObserver?.start()

        // A loadService takes the place of the dialog. A dialog is only built when none was
        // passed, a context exists and showLoading is set.
        if (loadService != null) {
             loadService?.showLoadingBeforeSuccessCallback();
        } else {
            try {
                // A dialog passed in is shown as given, even when showLoading is false; after
                // onDestroy the context is null, so a reused observer builds no new dialog.
                if (dialog == null && context != null && showLoading) {
                    dialog = LoadingDialog(context!!)
                    dialog!!.setCancelable(cancelable)
                }
                SafeDialogHandle.safeShowDialog(dialog)
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
        // The button stays disabled until onComplete; onError alone does not re-enable it.
        commonButton?.enable(false)
    }


    /**
     * 返回成功
     */

    open fun success(data: T?) {
        try {
            loadService?.showSuccess()
            dismiss()
            // An exception thrown by the callback is caught below and handled as a request error,
            // so a failing success handler still leads to a toast and an error view.
            success?.let { it(data as T) }
            // Unlike the other stages, the nested observer is told about success after this
            // observer's own callback.
            apiObserver?.success(data)
        } catch (e: Exception) {
            onError(e)
        }
    }

    open fun doError(e: Throwable?) {

    }

    /**
     * 请求错误
     * @param e Throwable 错误
     */
    open fun onError(e: Throwable?) {
        apiObserver?.onError(e)
        refreshListener?.stopRefresh()
        // 是否出现自定义错误
        try {
            // The custom error callback runs before any toast or routing and does not suppress
            // them.
            error?.let { it(e) }
            //处理全局错误信息。
            if (showMsg) {
                if (e is FirmException) {
                    // When a subclass returns true, the toast is skipped; routing, logging and
                    // error views below still happen.
                    if (!doFirmError(e)) {
                        // 如果信息长度大于100则认为是服务器错误
                        if (e.message.isNullOrEmpty().not())
                            // For example, a 150-character message shows the generic server text,
                            // while a 20-character one is shown as it is; null or empty messages
                            // show nothing.
                            toastMessageLong(if (e.message!!.length > 100) " 服务器异常" else e.message)
                    }
                } else {
                    if (e is IOException || e is SocketException) {
                        toastMessageLong("网络连接失败")
                    } else {
                        // Coroutine job cancellation is recognised by its class name and produces
                        // no toast.
                        if ("kotlinx.coroutines.JobCancellationException" != e?.javaClass?.name) {
                            toastMessageLong("加载未成功")
                        }
                    }
                }
            }
            if (e is FirmException) {
                Logger.e("e==>")
                // A FirmException with code "17" opens the login route, using the app context when
                // this observer has none; runCatching swallows any routing failure.
                if ("17" == e.code) {
                    runCatching {
                        (context ?: AppCore.app).startRouter("tqy://local/login")
                    }
                }
            } else {
                // Only errors that are not FirmException go to the crash reporter, including the
                // network and cancellation errors handled above.
                CrashReport.postCatchedException(e)
            }
            Logger.e(e)

            doError(e)
            //显示各种异常错误视图
            if (loadService != null) {
                when (e) {
                    is NotNetworkException -> loadService?.showCallback(NotNetworkCallback::class.java)
                    else -> {
                        // The callback fills the error view's text with the message, or with an
                        // empty string when the throwable or its message is null.
                        loadService?.setCallBack(ErrorCallback::class.java) { _, view ->
                            val textView = view.findViewById<TextView>(R.id.tv_text);
                            textView?.text = e?.message ?: ""
                        }
                        // Shown only over the loading, empty or error view; content already on
                        // screen stays.
                        if (loadService?.currentCallback != null) loadService?.showCallback(ErrorCallback::class.java)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        // Runs even when the handling above threw, because exceptions from that block are only
        // logged.
        dismiss()
    }

    /**
     * 请求完成
     */
    open fun onComplete() {
        // Runs in this order: nested observer, complete callback, refresh stop, button re-enable,
        // and finally onDestroy releasing references.
        apiObserver?.onComplete()
        complete?.let { it() }
        refreshListener?.stopRefresh()
        commonButton?.enable(true)
        onDestroy()
    }
    /**
     * 出现firm错误 预留给外部特殊处理
     */
    open fun doFirmError(e: FirmException): Boolean {
        // Returning false by default keeps the standard toast for every FirmException.
        return false
    }

    fun dismiss() {
        SafeDialogHandle.safeDismissDialog(dialog)
        onDismiss()
    }

    fun onDismiss() {

    }

    /**
     * Dismisses before clearing the dialog reference; clearing it first would leave the dialog on
     * screen.
     */
    fun onDestroy() {
        dismiss()
        success = null
        context = null
        dialog = null
        loadService = null
        this.refreshListener = null
        commonButton = null
    }

}
