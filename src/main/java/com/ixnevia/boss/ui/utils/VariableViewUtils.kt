/*
 * Turns a set of text inputs into an enabled or disabled state for buttons. variableView builds
 * the helper and runs the setup block. It then validates once so listeners added in the block
 * start in the right state. Each later text change reruns check and pushes the result to every
 * result listener. A CommonButton also calls clickValidator before acting on a click.
 */
package com.ixnevia.boss.ui.utils

import android.view.View
import android.widget.TextView
import com.ixnevia.boss.ui.listener.OnValidationResultListener
import com.ixnevia.boss.ui.listener.TextWatcher
import com.ixnevia.boss.ui.widget.CommonButton

/**
 * 构建输入校验：监听的 TextView 全部非空且没有拦截器返回 false 时，结果监听（按钮）可用
 */
fun variableView(block: VariableViewUtils.() -> Unit): VariableViewUtils =
    VariableViewUtils().apply(block).apply { validate() }

class VariableViewUtils {
    private val textViews = mutableListOf<TextView>()
    private val resultListeners = mutableListOf<OnValidationResultListener>()
    private val interceptListeners = mutableListOf<(View) -> Boolean?>()

    /** 文本变化时重新校验 */
    fun addTextView(textView: TextView) {
        textViews.add(textView)
        textView.addTextChangedListener(TextWatcher(textView, afterTextChanged = { _, _ -> validate() }))
    }

    /** CommonButton 点击时还会经 clickValidator() 再校验一次 */
    fun addOnValidationResultListener(listener: OnValidationResultListener) {
        resultListeners.add(listener)
        if (listener is CommonButton) listener.setVariableViewUtils(this)
    }

    /**
     * 对每个监听的 view 调用；返回 false 表示不通过，null 表示只做非空校验
     */
    fun addOnValidationInterceptListener(listener: (View) -> Boolean?) {
        interceptListeners.add(listener)
    }

    /** 点击前校验，true 才执行点击 */
    fun clickValidator(): Boolean = check()

    internal fun validate() {
        val enable = check()
        resultListeners.forEach { it.enable(enable) }
    }

    /** 每个 view 的拦截器都会执行（拦截器可能顺带改变其他控件状态，如验证码按钮） */
    private fun check(): Boolean {
        // Example with two fields, one of them empty: pass becomes false even if no interceptor
        // returns false. With no text views registered the result is true.
        var pass = true
        textViews.forEach { tv ->
            val results = interceptListeners.map { it(tv) }
            if (tv.text.isNullOrEmpty() || results.contains(false)) pass = false
        }
        return pass
    }
}
