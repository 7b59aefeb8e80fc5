/*
 * Adapts android.text.TextWatcher to optional lambdas. afterTextChanged also receives the watched
 * TextView, so one handler can serve several fields.
 */
package com.ixnevia.boss.ui.listener

import android.text.Editable
import android.widget.TextView

class TextWatcher(
    private val textView: TextView,
    private val onTextChanged: ((s: CharSequence?, start: Int, count: Int) -> Unit)? = null,
    private val beforeTextChanged: ((s: CharSequence?, start: Int, count: Int) -> Unit)? = null,
    private val afterTextChanged: ((textView: TextView, editable: Editable?) -> Unit)? = null
) : android.text.TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        afterTextChanged?.invoke(textView, editable)
    }

    /**
     * The after count is dropped, so callers see only start and count.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count)
    }

    /**
     * The before count is dropped; count is the number of new characters.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, count)
    }
}
