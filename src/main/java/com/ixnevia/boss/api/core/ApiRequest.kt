/*
 * Runs a suspend block in the given scope and reports its progress to an optional Observer as
 * ApiProcess values: a default value first, then SUCCESS with the result or ERROR, then COMPLETE.
 * Failures also go to the error callback, and the complete callback runs before COMPLETE is
 * reported. A FirmException carrying NOT_IBX_TOKEN triggers an automatic login through the router
 * service, serialised by a shared Mutex. The whole request is then relaunched, up to MAX_RETRIES
 * times per instance.
 */
package com.ixnevia.boss.api.core

import androidx.lifecycle.Observer
import com.ixnevia.boss.api.core.enums.ApiCode
import com.ixnevia.boss.api.core.service.IRouterService
import com.ixnevia.boss.api.core.service.RouterServiceBootstrap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ApiRequest<T>
    (
    private val scope: CoroutineScope,
    private var block: (suspend CoroutineScope.() -> T?)? = null,
    internal var error: ((Throwable) -> Unit)? = null,
    private var complete: (() -> Unit)? = null,
    internal var apiObserver: Observer<ApiProcess<T>>? = null
) {
    fun launchUI(): Job {
        // Signals the start before any work; each relaunch after a login emits this again.
        apiObserver?.onChanged(ApiProcess())
        // Receives throwables that escape the body below, such as ones thrown by the observer or
        // callbacks, and still ends with ERROR then COMPLETE.
        return scope.launch(CoroutineExceptionHandler { _, exception ->
            error?.invoke(exception)
            apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = exception))
            apiObserver?.onChanged(ApiProcess(apiCode = ApiCode.COMPLETE))
        }) {
            try {
                val result = block?.invoke(this)
                apiObserver?.onChanged(
                    ApiProcess(
                        apiCode = ApiCode.SUCCESS,
                        data = result
                    )
                )
            } catch (e: Throwable) {
                // Cancellation must propagate so the job ends cancelled instead of being reported
                // as an error.
                if (e is CancellationException) throw e
                when {
                    // The post-increment lets retryCount 0, 1 and 2 pass with MAX_RETRIES 3, so
                    // three re-logins at most; a fourth token failure falls to the else branch.
                    e is FirmException && e.code == ResultBean.NOT_IBX_TOKEN && retryCount++ < maxRetries -> {
                        //重新登录
                        try {
                            // A missing map entry makes this cast throw, which lands in the catch
                            // below.
                            val ibxService = RouterServiceBootstrap.SERVICE_MAP[IRouterService::class.java] as IRouterService
                            mutex.withLock {
                                ibxService.autoIbxLogin()
                            }
                            // Re-run the request after the login attempt; completion is reported by that run
                            launchUI()
                            return@launch
                        } catch (ex: Exception) {
                            // A failed login reaches the observer only, not the error callback,
                            // then falls through to completion.
                            apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = ex))
                        }
                    }
                    else -> {
                        error?.invoke(e)
                        apiObserver?.onChanged(ApiProcess(ApiCode.ERROR, throwable = e))
                    }
                }
            }
            // Reached after success or a handled failure; if the complete callback throws,
            // COMPLETE is still reported.
            try {
                complete?.invoke()
                apiObserver?.onChanged(ApiProcess(apiCode = ApiCode.COMPLETE))
            } catch (ex: Exception) {
                apiObserver?.onChanged(ApiProcess(apiCode = ApiCode.COMPLETE))
            }
        }
    }

    private val maxRetries = MAX_RETRIES
    /**
     * Belongs to the instance, so it keeps counting across every relaunch of this request.
     */
    private var retryCount = 0
    private val retryDelayMillis = RETRY_DELAY_MILLIS

    companion object {
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MILLIS = 2000

        // Shared by all requests so only one re-login runs at a time
        private val mutex = Mutex()
    }
}
