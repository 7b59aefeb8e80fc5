package com.ixnevia.boss.api.core

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Returns the payload only when isOk(); any other result becomes a FirmException carrying msg,
 * code and data.
 */
fun <T> ResultBean<out T>.toData(): T? {
    if (!isOk()) {
        throw FirmException(msg, code, data)
    }
    return data
}

/**
 * Starts an [ApiRequest] in this owner's lifecycle scope.
 */
inline fun <T : Any> LifecycleOwner.launchUI(
        noinline block: suspend CoroutineScope.() -> T?,
        apiObserver: Observer<ApiProcess<T>>? = null,
        noinline error: ((Throwable) -> Unit)? = null,
        noinline complete: (() -> Unit)? = null
): Job {
    // Work started here is cancelled when the owner's lifecycle is destroyed, because it runs in
    // lifecycleScope.
    return ApiRequest(lifecycleScope, block, error, complete, apiObserver).launchUI()
}

/**
 * The trailing-lambda form `launchUI { … }`: the lambda is the request, with no observer.
 */
fun <T : Any> LifecycleOwner.launchUI(block: suspend CoroutineScope.() -> T?): Job = launchUI(block, null)

/**
 * Starts an [ApiRequest] in this activity's lifecycle scope.
 */
inline fun <T : Any> ComponentActivity.launchUI(
        noinline block: suspend CoroutineScope.() -> T?,
        apiObserver: Observer<ApiProcess<T>>? = null,
        noinline error: ((Throwable) -> Unit)? = null,
        noinline complete: (() -> Unit)? = null
): Job {
    return ApiRequest(lifecycleScope, block, error, complete, apiObserver).launchUI()
}

/**
 * Starts an [ApiRequest] in this fragment's lifecycle scope.
 */
inline fun <T : Any> Fragment.launchUI(
        noinline block: suspend CoroutineScope.() -> T?,
        apiObserver: Observer<ApiProcess<T>>? = null,
        noinline error: ((Throwable) -> Unit)? = null,
        noinline complete: (() -> Unit)? = null
): Job {
    return ApiRequest(lifecycleScope, block, error, complete, apiObserver).launchUI()
}

/**
 * Starts an [ApiRequest] in this view model's scope.
 */
inline fun <T : Any> ViewModel.launchUI(
        noinline block: suspend CoroutineScope.() -> T?,
        apiObserver: Observer<ApiProcess<T>>? = null,
        noinline error: ((Throwable) -> Unit)? = null,
        noinline complete: (() -> Unit)? = null
): Job {
    // Work is cancelled when the view model is cleared, because it runs in viewModelScope.
    return ApiRequest(viewModelScope, block, error, complete, apiObserver).launchUI()
}

/**
 * Starts an [ApiRequest] in a new main-thread scope not bound to any lifecycle.
 */
inline fun <T : Any> globalLaunchUI(
        noinline block: suspend CoroutineScope.() -> T?,
        apiObserver: Observer<ApiProcess<T>>? = null,
        noinline error: ((Throwable) -> Unit)? = null,
        noinline complete: (() -> Unit)? = null
): Job {
    // The scope is tied to no lifecycle, so the work keeps running until it finishes or the
    // returned Job is cancelled.
    return ApiRequest(uiScope(), block, error, complete, apiObserver).launchUI()
}

/**
 * The trailing-lambda form `globalLaunchUI { … }`: the lambda is the request, with no observer.
 */
fun <T : Any> globalLaunchUI(block: suspend CoroutineScope.() -> T?): Job = globalLaunchUI(block, null)

/**
 * Each call builds a new scope, so requests started by separate calls never share cancellation.
 */
fun uiScope(): SafeCoroutineScope {
    return SafeCoroutineScope(Dispatchers.Main)
}
