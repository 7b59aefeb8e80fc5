/*
 * TextView helpers for reading trimmed text, setting styled text through a span DSL, and copying
 * to the clipboard. textSpan wraps the text in a TextViewSpan and lets the block alternate between
 * setting spanText and adding spans. When the block ends, the resulting SpannableString is
 * assigned to the TextView.
 */
package com.ixnevia.boss.ui.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ixnevia.boss.ui.AppCore

/**
 * 获取去掉首尾空白的文本
 */
fun TextView.getValue(): String = text.toString().trim()

/**
 * Property form of getValue. Its getter gets its own JVM name because getValue is already the
 * extension function's JVM name.
 */
val TextView.value: String
    @JvmName("valueExt") get() = getValue()

/**
 * 设置文本，并对 block 中选定的 spanText 设置样式
 */
fun TextView.textSpan(text: CharSequence, block: TextViewSpan.() -> Unit) {
    this.text = TextViewSpan(text).apply(block).spannable
}

/**
 * Renamed for the JVM because the textSpan extension compiles to the same static signature.
 */
@JvmName("textSpanTo")
fun textSpan(tv: TextView, text: CharSequence, block: TextViewSpan.() -> Unit) = tv.textSpan(text, block)

/**
 * 每个 add 方法作用于 text 中第一次出现的当前 spanText；找不到时不处理
 */
class TextViewSpan(text: CharSequence) {
    // Spans accumulate on this one SpannableString, which becomes the TextView's text only after
    // the block completes.
    internal val spannable = SpannableString(text)

    // The setter's JVM name is changed so that it does not clash with setSpanText below.
    @set:JvmName("spanText")
    var spanText: String = ""

    fun setSpanText(spanText: String) {
        this.spanText = spanText
    }

    fun addBoldSpan() = addSpan(StyleSpan(Typeface.BOLD))

    fun addForegroundColorSpan(@ColorInt color: Int) = addSpan(ForegroundColorSpan(color))

    /** @param size px */
    fun addAbsoluteSizeSpan(size: Int) = addSpan(AbsoluteSizeSpan(size))

    fun addClickableSpan(span: ClickableSpan) = addSpan(span)

    private fun addSpan(span: Any) {
        // indexOf finds only the first match. For example, with text "a1a1" and spanText "1", the
        // span covers index 1 to 2 and not index 3.
        val start = spannable.indexOf(spanText)
        // An empty spanText, which is the default, is skipped as well, so add calls made before
        // the first spanText is set do nothing.
        if (start < 0 || spanText.isEmpty()) return
        spannable.setSpan(span, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 复制到剪贴板并提示
 */
fun clipboard(text: CharSequence?) {
    // The clipboard service comes from the application context, so this works without an activity.
    val cm = AppCore.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText(null, text))
    toastMessageLong("复制成功")
}

@JvmName("clipboardExt")
fun CharSequence?.clipboard() = clipboard(this)
