/*
 * A DSL for runtime permission requests. The block fills a PermissionBuilder with permissions and
 * callbacks, and start then passes them to AndPermission for the given Context or Fragment. The
 * callbacks are stored and run only when AndPermission reports the result.
 */
package com.ixnevia.boss.ui.ext

import android.content.Context
import androidx.fragment.app.Fragment
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.option.Option

/**
 * 运行时权限申请（AndPermission），全部授予走 onGranted，否则走 onDenied
 */
class PermissionBuilder {
    /**
     * Permissions accumulate across calls to permission and permissionArray, and duplicates are
     * kept.
     */
    private val permissions = mutableListOf<String>()
    /**
     * Both callbacks are optional, and a result whose callback is unset is ignored.
     */
    private var granted: (() -> Unit)? = null
    private var denied: (() -> Unit)? = null

    fun permission(vararg permission: String) {
        permissions.addAll(permission)
    }

    fun permissionArray(permission: Array<String>) {
        permissions.addAll(permission)
    }

    /**
     * A later call replaces the earlier block, so only the last one is kept.
     */
    fun onGranted(block: () -> Unit) {
        granted = block
    }

    fun onDenied(block: () -> Unit) {
        denied = block
    }

    /**
     * This is reached through permissionRequest after the block has run, so all permissions and
     * callbacks are already set.
     */
    internal fun start(option: Option) {
        option.runtime().permission(*permissions.toTypedArray())
            .onGranted { granted?.invoke() }
            .onDenied { denied?.invoke() }
            .start()
    }
}

fun Context.permissionRequest(block: PermissionBuilder.() -> Unit) =
    PermissionBuilder().apply(block).start(AndPermission.with(this))

fun Fragment.permissionRequest(block: PermissionBuilder.() -> Unit) =
    PermissionBuilder().apply(block).start(AndPermission.with(this))

/**
 * The JVM name differs from the Context extension, which compiles to a static method with the same
 * parameters.
 */
@JvmName("permissionRequestOf")
fun permissionRequest(context: Context, block: PermissionBuilder.() -> Unit) = context.permissionRequest(block)
