/*
 * Puts clickable spans on substrings of a text and sets the result on a TextView. A Builder holds
 * the target, the whole text and the current substring. Spans are added one substring at a time,
 * with changeSpanText between them, and submit comes last.
 */
package com.ixnevia.boss.ui.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

object ViewSpanUtil {

    /**
     * 对 text 中当前 spanText（第一次出现处）设置样式，changeSpanText 换下一段，submit 设置到 tv
     */
    class Builder(private val tv: TextView, text: CharSequence, private var spanText: String) {
        private val spannable = SpannableString(text)

        fun changeSpanText(spanText: String) = apply { this.spanText = spanText }

        fun setClickableSpan(span: ClickableSpan) = apply {
            val start = spannable.indexOf(spanText)
            // indexOf("") returns 0, so the empty check prevents a zero-length span. Example: for
            // "Read A and B" with spanText "A", start is 5 and end is 6.
            if (start >= 0 && spanText.isNotEmpty()) {
                spannable.setSpan(span, start, start + spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** 可点击 span 需要 LinkMovementMethod，已有（含子类）时保留 */
        fun submit() {
            if (tv.movementMethod !is LinkMovementMethod) tv.movementMethod = LinkMovementMethod.getInstance()
            tv.text = spannable
        }
    }
}
