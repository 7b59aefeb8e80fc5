/*
 * Picks an IImageSelect implementation by host type: an activity gets ImageSelectActivity and a
 * fragment gets ImageSelectFragment. Every call builds a new instance.
 */
package com.ixnevia.boss.ui.tool.image.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixnevia.boss.ui.tool.image.select.service.IImageSelect
import com.ixnevia.boss.ui.tool.image.select.service.impl.ImageSelectActivity
import com.ixnevia.boss.ui.tool.image.select.service.impl.ImageSelectFragment

object ImageSelectBootstrap {
    /**
     * JvmStatic lets Java callers call ImageSelectBootstrap.get directly.
     */
    @JvmStatic
    fun get(activity: FragmentActivity): IImageSelect {
        return ImageSelectActivity(activity)
    }

    @JvmStatic
    fun get(fragment: Fragment): IImageSelect {
        return ImageSelectFragment(fragment)
    }
}
