package com.ixnevia.boss.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.lang.ref.WeakReference

class ClickableEvent(back: View.OnClickListener) : ClickableSpan() {
    /**
     * Held weakly so the span does not keep the listener alive. Once the listener is collected,
     * clicks do nothing.
     */
    private var backRef: WeakReference<View.OnClickListener> = WeakReference(back)
    override fun onClick(widget: View) {
        val back = backRef.get()
        back?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // 设置是否添加下划线
        ds.isUnderlineText = false
    }
}
