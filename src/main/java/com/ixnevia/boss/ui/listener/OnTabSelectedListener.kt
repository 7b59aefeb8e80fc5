/*
 * Adapts the Material TabLayout selection callbacks to three optional lambdas, each receiving the
 * tab. The properties are var, so handlers can be swapped after the listener is attached, and a
 * null handler ignores its event.
 */
package com.ixnevia.boss.ui.listener

import com.google.android.material.tabs.TabLayout

class OnTabSelectedListener(
    var onTabReselected: ((tab: TabLayout.Tab) -> Unit)? = null,
    var onTabUnselected: ((tab: TabLayout.Tab) -> Unit)? = null,
    var onTabSelected: ((tab: TabLayout.Tab) -> Unit)? = null
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabReselected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onTabUnselected?.invoke(tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        onTabSelected?.invoke(tab)
    }
}
