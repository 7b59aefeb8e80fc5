/*
 * Lists past phone top-ups in pages. A RefreshHelper ties the refresh layout, the recycler view
 * and the adapter together and calls onReload whenever data is needed. onReload asks rechargeList
 * for the helper's current page and hands the records to the helper's observer. The first load is
 * triggered at the end of initView.
 */
package com.ixnevia.boss.ui.activity.commom

import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.BlTelRecharge
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.databinding.ItemPrepaidRefillRecordBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.RefreshHelper

class PrepaidRefillRecordActivity : BaseActivity<ActivityBaseRefreshBinding>() {

    private val mPrepaidRefillRecordAdapter = PrepaidRefillRecordAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<BlTelRecharge>
    override fun initView() {
        vb.titleView.setTitleStr("充值记录")
        // onReload reads mRefreshHelper.page, so the helper must be assigned before any refresh
        // runs; the lateinit field is set here, before onRefresh.
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout,
            vb.recyclerView,
            mPrepaidRefillRecordAdapter
        ) {
            onReload()
        }
        // Starts the first page load.
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        // The loaded page is handed to the refresh helper's observer
        launchUI({
            // A null response passes null records on to the observer.
            mallApi.rechargeList(mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }


    class PrepaidRefillRecordAdapter : BaseRecyclerAdapter<ItemPrepaidRefillRecordBinding,
            BlTelRecharge>() {
        /**
         * The phone goes into the remark view and cardNum into the amount view, both shown as
         * received.
         */
        override fun onBindViewHolder(
            vb: ItemPrepaidRefillRecordBinding,
            bean: BlTelRecharge,
            position: Int,
        ) {
            vb.tvRemark.text = bean.phone
            vb.tvAmount.text = bean.cardNum
            vb.tvAddtime.text = bean.addTime
            vb.tvReason.text = bean.reason
        }
    }

}
