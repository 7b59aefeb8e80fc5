/*
 * Editor action listener that, on the IME search action, hides the soft keyboard and passes the
 * field's current text to the optional callback.
 */
package com.ixnevia.boss.ui.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ixnevia.boss.ui.utils.Utils

class OnSearchEditorActionListener(
    private val onSuccess: ((name: String) -> Unit)? = null
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> textView.run {
                Utils.hideSoftInput(this)
                onSuccess?.invoke(this.text.toString())
                true
            }
            else -> false
        }
    }
}
