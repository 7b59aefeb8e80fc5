/*
 * Builds LoadSir services that wrap a target view with switchable placeholder views and pass the
 * placeholder's reload action to an optional listener. register adds the loading, error, empty and
 * no-network placeholders and starts on loading. The NotDefault variants add only the callbacks
 * passed in and set no default. changePosition moves the placeholder content from the center to a
 * fixed distance from the top.
 */
package com.ixnevia.boss.ui.helper.loadsir

import android.view.View
import android.widget.RelativeLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.utils.Logger

object LoadSirHelper {
    fun registerNotDefault(target: Any, callback: Callback? = null, listener: (() -> Unit)? = null): LoadService<*> {
        return LoadSir.beginBuilder().apply {
            callback?.apply {
                addCallback(this)
            }
        }.build().register(target) {
            listener?.invoke()
        }
    }


    fun registerMultipleNotDefault(target: Any, callback: List<Callback>? = null, listener: (() -> Unit)? = null): LoadService<*> {
        return LoadSir.beginBuilder().apply {
            callback?.forEach {
                addCallback(it)
            }
        }.build().register(target) {
            listener?.invoke()
        }
    }


    fun register(target: Any, callback: ArrayList<Callback>? = null, listener: (() -> Unit)? = null): LoadService<*> {
        return LoadSir.beginBuilder().apply {
            callback?.forEach {
                addCallback(it)
            }
            addCallback(LoadingCallback())
            addCallback(ErrorCallback())
            addCallback(EmptyCallback())
            addCallback(NotNetworkCallback())
            // The service shows the loading view as soon as it wraps the target.
            setDefaultCallback(LoadingCallback::class.java)
        }.build().register(target) {
            listener?.invoke()
        }
    }

    fun changePosition(mLoadService: LoadService<*>?, top: Int) {
        mLoadService?.run {
            // If any setCallBack throws, the exception is logged and the remaining setCallBack
            // calls are skipped.
            try {
                setCallBack(EmptyCallback::class.java) { _, view ->
                    doChangePosition(view.findViewById(R.id.ll_text), top)
                }
                setCallBack(LoadingCallback::class.java) { _, view ->
                    doChangePosition(view.findViewById(R.id.ll_loading), top)
                }
                setCallBack(ErrorCallback::class.java) { _, view ->
                    doChangePosition(view.findViewById(R.id.ll_text), top)
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private fun doChangePosition(view: View?, top: Int) {
        (view!!.layoutParams as RelativeLayout.LayoutParams).apply {
            // Requires a non-null view inside a RelativeLayout. Full centering gives way to
            // horizontal centering plus a top margin of getDp(top).
            removeRule(RelativeLayout.CENTER_IN_PARENT)
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            topMargin = getDp(top)
        }
    }
}
