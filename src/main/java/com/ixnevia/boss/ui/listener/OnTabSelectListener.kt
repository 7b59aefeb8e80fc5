package com.ixnevia.boss.ui.listener

/**
 * Adapts the tab library listener to lambdas; unset callbacks are ignored.
 */
class OnTabSelectListener(
    var onTabReselected: ((position: Int) -> Unit)? = null,
    var onTabSelected: ((position: Int) -> Unit)? = null
) : com.flyco.tablayout.listener.OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        onTabSelected?.invoke(position)
    }

    override fun onTabReselect(position: Int) {
        onTabReselected?.invoke(position)
    }
}
