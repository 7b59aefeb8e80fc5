/*
 * Bulk visibility helper; an empty views list changes nothing.
 */
package com.ixnevia.boss.utils

import android.view.View

object ViewUtils {
    /** 给多个 view 设置同一可见性 */
    fun setVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }
}
