/*
 * Contract for ending an in-progress refresh, implemented by SmartRefreshListener.
 */
package com.ixnevia.boss.ui.listener

interface RefreshListener {
    fun stopRefresh()
}
