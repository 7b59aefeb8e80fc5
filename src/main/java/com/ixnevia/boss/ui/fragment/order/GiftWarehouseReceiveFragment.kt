/*
 * Builds a tabbed page with one tab and one GiftWarehouseReceiveRvFragment for each
 * GiftWarehouseReceiveStateEnum value. Both are added in the same loop, so a tab's position
 * matches its fragment's index in the list. Tab selections are forwarded to FragmentChangeManager,
 * which is created last with the starting index.
 */
package com.ixnevia.boss.ui.fragment.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixnevia.boss.bean.GiftWarehouseReceiveStateEnum
import com.ixnevia.boss.databinding.FragmentGiftWarehouseReceiveBinding
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import com.ixnevia.boss.ui.utils.FragmentChangeManager

/**
 * 礼物仓库按收货状态分页
 */
class GiftWarehouseReceiveFragment : BaseFragment<FragmentGiftWarehouseReceiveBinding>() {

    private var mFragmentChangeManager: FragmentChangeManager? = null
    /**
     * Comes from InjectBundle with a default of 0, and serves as both the starting tab and the
     * starting page index.
     */
    private val indexReceive by InjectBundle {
        0
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
       val list = mutableListOf<Fragment>()
        GiftWarehouseReceiveStateEnum.values().forEach {
            getVb().tabLayout.addTab(getVb().tabLayout.newTab().setText(it.stateName))
            list.add(GiftWarehouseReceiveRvFragment.newInstance(it))
        }

        getVb().tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelected = {
            mFragmentChangeManager?.setFragments(it.position)
        }))

        // Runs before the manager exists, so any onTabSelected fired here finds it null and the ?.
        // call skips it. The starting page comes from the index passed below instead. An index
        // past the tab count gives null, and then no tab is selected.
        getVb().tabLayout.getTabAt(indexReceive)?.select()
        mFragmentChangeManager = FragmentChangeManager(childFragmentManager, com.ixnevia.boss.ui.R.id.frameLayout, list,indexReceive)
    }
}
