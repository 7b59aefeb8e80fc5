/*
 * Lists task audit records in a pull-to-refresh list. RefreshHelper takes the adapter and onReload
 * as its reload callback. onReload asks the task API for the helper's current page and passes the
 * records to the helper's API observer. initView must assign mRefreshHelper before the first
 * onRefresh, because onReload reads it.
 */
package com.ixnevia.boss.ui.activity.task

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixnevia.boss.api.getTaskApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.TaskAuditDetail
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.databinding.ItemTaskBinding
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.GlideUtils

/**
 * 审核记录
 */
class TaskAuditRecordFragment : BaseFragment<ActivityBaseRefreshBinding>() {

    private val mTaskAuditDetailAdapter = TaskAuditDetailAdapter()

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mRefreshHelper: RefreshHelper<TaskAuditDetail>

    override fun initView(rootView: View, savedInstanceState: Bundle?) {

        // Hides the title bar that comes with the reused refresh layout.
        vb.titleView.visibility = View.GONE
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout, vb.recyclerView, mTaskAuditDetailAdapter, onReload = ::onReload
        )
        vb.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        mRefreshHelper.onRefresh()
    }

    class TaskAuditDetailAdapter :
        BaseRecyclerAdapter<ItemTaskBinding, TaskAuditDetail>() {
        override fun onBindViewHolder(
            vb: ItemTaskBinding, bean: TaskAuditDetail, position: Int
        ) {
            GlideUtils.intoView(vb.ivIcon.context, bean.appIcon, vb.ivIcon)
            vb.tvName.text = bean.appName
            vb.tvMoney.text = bean.income.formatPriceRmb()
            // Puts the creation date and the audit error message in one view, with four spaces
            // between them.
            vb.tvTotalNum.text = "${bean.createDate}    ${bean.auditErrorMsg}"
            // Any taskState other than 1, 2 or 3 shows an empty label.
            vb.tvRunning.text = when (bean.taskState) {
                1 -> { //审核中
                    "审核中"
                }
                2 -> { //审核失败
                    "审核失败"
                }
                3 -> { //审核成功
                    "审核成功"
                }
                else -> {
                    ""
                }
            }

            setViewClick(
                position, vb.root
            )
        }


    }


    fun onReload() {

        launchUI({

            // If toData() returns null, ?.records gives null, and the observer receives that null
            // in place of a list.
            getTaskApi().auditTaskList(mRefreshHelper.page).toData()?.records

        }, mRefreshHelper.handApiObserver())

    }
}
