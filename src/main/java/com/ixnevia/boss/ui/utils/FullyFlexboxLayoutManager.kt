/*
 * A FlexboxLayoutManager whose scrolling along each axis is fixed in the constructor. Both default
 * to false, so the RecyclerView does not scroll on its own unless one is enabled.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context

import com.google.android.flexbox.FlexboxLayoutManager

class FullyFlexboxLayoutManager constructor(
    context: Context,
    private val canScrollVertically: Boolean = false,
    private val canScrollHorizontally: Boolean = false
) : FlexboxLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return canScrollVertically
    }

    override fun canScrollHorizontally(): Boolean {
        return canScrollHorizontally
    }

}
