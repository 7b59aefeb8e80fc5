/*
 * Shows paged order records in a refreshable list. RefreshHelper owns the page counter and calls
 * onReload for each refresh or load-more. onReload fetches orderPage for that page and passes the
 * records, possibly null, to the helper's observer.
 */
package com.ixnevia.boss.ui.activity.opencard

import androidx.core.view.setPadding
import com.ixnevia.boss.api.getKaiKa
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.OpcardRecordVO
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.helper.RefreshHelper

class OpenCardRecordActivity : BaseActivity<ActivityBaseRefreshBinding>() {
    private val mAdapter = OpenCardRecordAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<OpcardRecordVO>

    override fun initView() {
        vb.titleView.setTitleStr("开卡记录")

        vb.recyclerView.setPadding(5.dp)
        // This is assigned before onRefresh runs, because onReload reads mRefreshHelper.page.
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.recyclerView, mAdapter) { onReload() }
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            getKaiKa().orderPage(mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }
}
