/*
 * Data class that gives a tab layout its title and its selected and unselected icon ids through
 * CustomTabEntity; the interface methods do not read tag or extend.
 */
package com.ixnevia.boss.ui.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabEntity(
    var title: String? = "",
    var selectedIcon: Int = 0,
    var unSelectedIcon: Int = 0,
    var tag: String? = null,
    var extend: String? = null
) : CustomTabEntity {
    override fun getTabTitle(): String? {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
