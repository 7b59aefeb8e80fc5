/*
 * Shows the paged history of task grants, one row per record with app icon, name, formatted money
 * amount and date. RefreshHelper ties the refresh layout, list and adapter together and is given
 * onReload as its reload callback. onReload fetches the page number RefreshHelper currently holds
 * and hands the records back through RefreshHelper's observer.
 */
package com.ixnevia.boss.ui.activity.task

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ixnevia.boss.api.taskApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.UserHisTask
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.databinding.ItemTaskBinding
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.GlideUtils

/**
 * 发放记录
 */
class TaskGrantRecordFragment : BaseFragment<ActivityBaseRefreshBinding>() {
	private val mTaskAuditDetailAdapter = TaskAuditDetailAdapter()
	private lateinit var mRefreshHelper: RefreshHelper<UserHisTask>

	override fun initView(
		rootView: View,
		savedInstanceState: Bundle?
	) {
		// The title bar is hidden because this fragment is shown as a tab inside
		// TaskRecordActivity, which has its own title.
		vb.titleView.visibility = View.GONE
		// Must be assigned before onRefresh runs, since onReload reads page from this lateinit
		// field and would throw if it were still unset.
		mRefreshHelper = RefreshHelper(
			vb.refreshLayout,
			vb.recyclerView,
			mTaskAuditDetailAdapter,
			onReload = ::onReload
		)
		//item 分割线
		vb.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

		mRefreshHelper.onRefresh()
	}

	fun onReload() {
		launchUI(
			{
				// When toData yields null, records is null, and that null is what the observer
				// receives.
				taskApi.hisTaskList(mRefreshHelper.page).toData()?.records
			}, mRefreshHelper.handApiObserver()
		)
	}

	class TaskAuditDetailAdapter : BaseRecyclerAdapter<ItemTaskBinding, UserHisTask>() {
		override fun onBindViewHolder(
			vb: ItemTaskBinding,
			bean: UserHisTask,
			position: Int
		) {
			vb.run {
				GlideUtils.intoView(
					ivIcon.context, bean.appIcon, ivIcon
				)
				tvName.text = bean.appName
				// changeMoney is formatted as an RMB price; the date field is shown in tvTotalNum.
				tvMoney.text = bean.changeMoney.formatPriceRmb()
				tvTotalNum.text = bean.date
			}
			setViewClick(position, vb.root)
		}
	}

}
