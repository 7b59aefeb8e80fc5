/*
 * Shows a two-tab screen of gifts: the first tab shows sent gifts and the second shows received
 * gifts, and tab selection swaps the matching fragment into one shared frame. initView builds the
 * tab labels and the fragment list in the same order, so a tab position also works as a fragment
 * index. It then hands the list and the starting index to FragmentChangeManager, and onTabSelect
 * forwards later selections to that manager.
 */
package com.ixnevia.boss.ui.activity.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixnevia.boss.databinding.ActivityGiftWarehouseOrderBinding
import com.ixnevia.boss.ui.R
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.fragment.order.GiftWarehouseReceiveFragment
import com.ixnevia.boss.ui.fragment.order.GiftWarehouseSendFragment
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.utils.FragmentChangeManager

class GiftWarehouseActivity : BaseActivity<ActivityGiftWarehouseOrderBinding>(),
    OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        mFragmentChangeManager?.setFragments(position)
    }

    /**
     * Delegated to InjectBundle with 0 as the supplied default; it picks both the highlighted tab
     * and the first fragment shown.
     */
    private val index: Int by InjectBundle { 0 }

    private val indexReceive: Int by InjectBundle { 0 }


    private var mFragmentChangeManager: FragmentChangeManager? = null
    override fun initView() {
        vb.tabLayout.setOnTabSelectListener(this)
        vb.tabLayout.tabData {
            tab("我送出的")
            tab("我收到的")
        }
        val fragments = ArrayList<Fragment>()
        fragments.add(GiftWarehouseSendFragment())

        val receiveFragment = GiftWarehouseReceiveFragment()
        val bundle = Bundle()
        // Forwarded to the receive fragment as its arguments under the key "indexReceive".
        bundle.putInt("indexReceive", indexReceive)
        receiveFragment.arguments = bundle

        fragments.add(receiveFragment)
        // The manager is still null at this point, so any onTabSelect this triggers does nothing
        // through the ?. call.
        vb.tabLayout.currentTab = index
        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager,
            R.id.frameLayout,
            fragments, index
        )
    }

    /**
     * Reselecting the current tab leaves the shown fragment unchanged.
     */
    override fun onTabReselect(position: Int) {
    }
}
