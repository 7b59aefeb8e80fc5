/*
 * Hosts task-earning fragments behind a tab bar and swaps them inside frameLayout through
 * FragmentChangeManager. The MARKET build flag decides the set: either only the video fragment
 * with the tab bar hidden, or the task and video fragments with the start tab taken from the
 * injected index.
 */
package com.ixnevia.boss.ui.activity.task

import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixnevia.boss.BuildConfig
import com.ixnevia.boss.databinding.ActivityTaskProfitBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.fragment.AdVideoTaskFragment
import com.ixnevia.boss.ui.fragment.CpaAsoFragment
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.utils.FragmentChangeManager

class TaskProfitActivity : BaseActivity<ActivityTaskProfitBinding>(),
	OnTabSelectListener {
	/**
	 * Read from the launching Bundle, defaulting to 0. In non-MARKET builds it picks both the
	 * highlighted tab and the first fragment, so only 0 or 1 match the two-item list.
	 */
	private val index by InjectBundle { 0 }
	private var mFragmentChangeManager: FragmentChangeManager? = null
	override fun initView() {
		val fragments: ArrayList<Fragment>
		if (BuildConfig.MARKET) {
			vb.titleView.setTitleStr("视频赚")
			vb.tabSegment.visibility = View.GONE
			fragments = ArrayList()
			fragments.add(AdVideoTaskFragment())
			vb.tabSegment.currentTab = 0
		} else {
			vb.tabSegment.setTabData(arrayOf("任务赚", "视频赚"))
			fragments = ArrayList()
			fragments.add(CpaAsoFragment())
			fragments.add(AdVideoTaskFragment())
			vb.tabSegment.currentTab = index
		}

		// This wrapper listener, not the activity itself, is what the tab bar is given. It
		// forwards the selected position to the manager.
		vb.tabSegment.setOnTabSelectListener(
			com.ixnevia.boss.ui.listener.OnTabSelectListener(onTabSelect = { mFragmentChangeManager?.setFragments(it) })
		)
		mFragmentChangeManager = FragmentChangeManager(
			supportFragmentManager,
			com.ixnevia.boss.ui.R.id.frameLayout,
			fragments,
			if (BuildConfig.MARKET) 0 else index
		)
	}

	override fun onTabSelect(position: Int) {
		mFragmentChangeManager?.setFragments(position)
	}

	override fun onTabReselect(position: Int) {
	}
}
