/*
 * Shows audit records and grant records under two tabs, swapping the matching fragment into
 * frame_layout when the tab changes. The tab order and the fragment list order must agree, because
 * the selected tab position is used directly as the fragment index.
 */
package com.ixnevia.boss.ui.activity.task

import androidx.fragment.app.Fragment
import com.ixnevia.boss.R
import com.ixnevia.boss.databinding.ActivityTaskRecordBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import com.ixnevia.boss.ui.utils.FragmentChangeManager

/**
 *  任务记录管理
 */
class TaskRecordActivity : BaseActivity<ActivityTaskRecordBinding>() {
	private var mFragmentChangeManager: FragmentChangeManager? = null

	override fun initView() {
		vb.tabLayout.tabData {
			tabs.add("审核记录")
			tabs.add("发放记录")
		}
		// Through the ?. call, any selection fired before the manager is assigned below is
		// ignored.
		vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelected = {
			mFragmentChangeManager?.setFragments(it.position)
		}))

		val fragments = ArrayList<Fragment>()
		fragments.add(TaskAuditRecordFragment())
		fragments.add(TaskGrantRecordFragment())
		// No start index is passed here, so which fragment appears first is left to
		// FragmentChangeManager's default.
		mFragmentChangeManager = FragmentChangeManager(supportFragmentManager, R.id.frame_layout, fragments)
	}

}
