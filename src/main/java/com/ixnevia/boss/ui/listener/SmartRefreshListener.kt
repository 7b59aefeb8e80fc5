/*
 * Ends both refresh and load-more on a RefreshLayout that is held weakly, so the listener does not
 * keep the layout alive. Once the layout has been collected, stopRefresh does nothing.
 */
package com.ixnevia.boss.ui.listener

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixnevia.boss.ui.utils.Logger
import java.lang.ref.WeakReference

class SmartRefreshListener(refreshLayout: RefreshLayout): RefreshListener {

    private var wfRefreshLayout = WeakReference(refreshLayout)

    override fun stopRefresh() {
        // Exceptions thrown by the layout are logged, not rethrown.
        try {
            wfRefreshLayout.get()?.finishRefresh(0)
            wfRefreshLayout.get()?.finishLoadMore(0)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
