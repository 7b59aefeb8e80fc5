/*
 * TextView whose links can be tapped without swallowing the taps meant for its parent.
 * onTouchEvent clears linkHit and lets the movement method handle the event. When that method is
 * LocalLinkMovementMethod, the event counts as consumed only if a link was hit.
 * LocalLinkMovementMethod sets linkHit on the ContactTextView it serves, which carries the result
 * back within one touch event.
 */
package com.ixnevia.boss.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * With LocalLinkMovementMethod, only touches on a link are consumed; others reach the parent.
 */
class ContactTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var linkHit = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        linkHit = false
        val consumed = super.onTouchEvent(event)
        // Any other movement method keeps the normal TextView result.
        return if (movementMethod is LocalLinkMovementMethod) linkHit else consumed
    }

    /**
     * Clicks the ClickableSpan under the finger on ACTION_UP; touches outside links are not consumed.
     */
    class LocalLinkMovementMethod : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Touch coordinates are moved into layout space by subtracting padding and adding
                // the scroll offset.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val layout = widget.layout ?: return false
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // ACTION_DOWN on a link is consumed as well, so the view still receives the
                    // ACTION_UP. Only the first span found at the offset is clicked.
                    if (action == MotionEvent.ACTION_UP) links[0].onClick(widget)
                    (widget as? ContactTextView)?.linkHit = true
                    return true
                }
            }
            return false
        }

        companion object {
            /**
             * A single shared instance, which works because the class holds no per-view state.
             */
            private val sInstance by lazy { LocalLinkMovementMethod() }

            fun getInstance(): LocalLinkMovementMethod = sInstance
        }
    }
}
