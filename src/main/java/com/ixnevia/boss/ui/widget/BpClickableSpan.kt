package com.ixnevia.boss.ui.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span without underline; a null colour keeps the TextView's link colour.
 */
class BpClickableSpan(private val color: Int?, private val onClick: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.let { ds.color = it }
        ds.isUnderlineText = false
    }
}
