/*
 * Shows notices in a paged pull-to-refresh list and opens a detail screen for each item.
 * RefreshHelper handles the paging. Its reload callback calls onReload, which fetches page
 * mRefreshHelper.page and passes the records to the helper's observer. initView must create the
 * helper before onRefresh triggers the first load.
 */
package com.ixnevia.boss.ui.activity.commom

import android.content.Intent
import android.view.View

import com.ixnevia.boss.api.NoticeBean
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.databinding.ItemMyMessageBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.RefreshHelper

/**
 * 通知
 */
class NoticeActivity : BaseActivity<ActivityBaseRefreshBinding>() {

    /**
     * Assigned in initView. onReload reads it, so a load must not run before then.
     */
    private lateinit var mRefreshHelper: RefreshHelper<NoticeBean>
    private val mNoticeAdapter = NoticeAdapter()

    override fun initView() {
        vb.titleView.setTitleStr("通知")

        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.recyclerView, mNoticeAdapter) {
            onReload()
        }
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            // The safe call yields null when the response has no data, and the observer receives
            // that null.
            getLoginApi().noticeList(mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    class NoticeAdapter : BaseRecyclerAdapter<ItemMyMessageBinding, NoticeBean>() {

        override fun onBindViewHolder(vb: ItemMyMessageBinding, bean: NoticeBean, position: Int) {
            vb.tvTitle.text = bean.name
            vb.txMsgDate.text = bean.addTime
            vb.tvContent.text = bean.content

            // The shared message item layout's read marker is hidden for every notice.
            vb.tvIsRead.visibility = View.GONE
            setViewClick(position, vb.root)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val context = v.context
            val intent = Intent(context, NoticeDetailsActivity::class.java)
            // Passes the whole bean under "notice", the key NoticeDetailsActivity reads back as a
            // Parcelable.
            intent.putExtra("notice", getItem(position))
            context.startActivity(intent)
        }

    }
}
