/*
 * Wraps a click listener as a text span, so that a marked part of a spanned string passes taps on
 * to it.
 */
package com.ixnevia.boss.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableEvent(private val back: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        back.onClick(widget)
    }

    /**
     * Keeps the link colour set by super but turns the underline off.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 设置是否添加下划线
        ds.isUnderlineText = false
    }
}
