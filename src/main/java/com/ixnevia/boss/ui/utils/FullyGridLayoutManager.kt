/*
 * A GridLayoutManager with spanCount spans whose vertical and horizontal scrolling are set once in
 * the constructor. Both default to false, so the RecyclerView does not scroll on its own unless
 * one is enabled.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class FullyGridLayoutManager constructor(
    context: Context,
    spanCount: Int,
    private val canScrollVertically: Boolean = false,
    private val canScrollHorizontally: Boolean = false
) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean {
        return canScrollVertically
    }

    override fun canScrollHorizontally(): Boolean {
        return canScrollHorizontally
    }
}
