/*
 * Lets a RecyclerView divider decoration draw a chosen drawable between items, the linear layout
 * line by default, in place of the platform default divider.
 */
package com.ixnevia.boss.common

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.R
import com.ixnevia.boss.ui.utils.Logger

class ADDividerItemDecoration(
    context: Context?,
    @DrawableRes dividerId: Int = R.drawable.linear_layout_line,
    @RecyclerView.Orientation orientation: Int = DividerItemDecoration.VERTICAL
) : DividerItemDecoration(context, orientation) {
    init {
        // Replace the private divider drawable of DividerItemDecoration via reflection
        try {
            // Looks up the private field on the direct superclass. Any failure is logged and
            // leaves the default divider in place, including a null context, which makes the !!
            // below throw.
            val field = javaClass.superclass!!.getDeclaredField("mDivider")
            field.isAccessible = true
            field.set(this, ContextCompat.getDrawable(context!!, dividerId))
            field.isAccessible = false
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
