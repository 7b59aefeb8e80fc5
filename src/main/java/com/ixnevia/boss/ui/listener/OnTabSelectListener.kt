/*
 * Adapts the FlycoTabLayout tab listener to optional lambdas that receive the selected or
 * reselected position; an unset lambda makes that event a no-op.
 */
package com.ixnevia.boss.ui.listener

class OnTabSelectListener(
    var onTabReselected: ((position: Int) -> Unit)? = null,
    var onTabSelect: ((position: Int) -> Unit)? = null
) : com.flyco.tablayout.listener.OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        onTabSelect?.invoke(position)
    }

    override fun onTabReselect(position: Int) {
        onTabReselected?.invoke(position)
    }
}
