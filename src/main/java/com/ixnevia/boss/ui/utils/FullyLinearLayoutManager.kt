/*
 * LinearLayoutManager that never scrolls vertically, leaving all scrolling to a scrolling parent.
 */
package com.ixnevia.boss.ui.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 不自行滚动，嵌在滚动父布局中时显示全部条目
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
