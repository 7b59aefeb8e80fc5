/*
 * A LinearLayoutManager whose smooth scroll brings the target item to the centre of the
 * RecyclerView, not just into view, at a fixed speed set per pixel.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平/垂直方向居中效果
 */
class CenterLayoutManager(context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val scroller = CenterSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Returns the distance from the view's centre to the box's centre. For example, a box
            // of 0..1000 and a view at 800..1000 give 500 − 900 = −400, which moves the item 400
            // px back toward the middle. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2
                    - (viewStart + (viewEnd - viewStart) / 2))
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // This is milliseconds per pixel. At 480 dpi it is about 0.21 ms, so 1000 px takes
            // roughly 208 ms.
            return 100f / displayMetrics.densityDpi
        }

    }

}
