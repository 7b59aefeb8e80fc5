/*
 * Runs a four-tab bottom bar in which tabs 0, 2 and 3 swap fragments through
 * FragmentChangeManager, while tab 1 opens GoodsCategoryActivity and moves the bar back to the
 * previous tab. initView builds the tabs and the matching fragment list and records the starting
 * tab. initData starts the update check, may show a server notice, and registers a local receiver
 * that switches tabs on request. onNewIntent reads the "changePage" extra and either changes tabs
 * or opens ZeroMoneyWelfareActivity, and changeTab and onTabSelect share lastPosition to track the
 * visible tab.
 */
package com.ixnevia.boss.ui.activity.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.common.ACTION_JOIN_CHANGE
import com.ixnevia.boss.common.ACTION_MAIN_CHANGE_TAB
import com.ixnevia.boss.databinding.ActivityMainBinding
import com.ixnevia.boss.ui.activity.mall.GoodsCategoryActivity
import com.ixnevia.boss.ui.activity.mall.ZeroMoneyWelfareActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.fragment.HomeFragment
import com.ixnevia.boss.ui.fragment.MallJoinFragment
import com.ixnevia.boss.ui.fragment.MineFragment
import com.ixnevia.boss.ui.fragment.ShareFragment
import com.ixnevia.boss.ui.helper.AppUpdateHelper
import com.ixnevia.boss.ui.helper.localRegisterReceiver
import com.ixnevia.boss.ui.helper.localSendBroadcast
import com.ixnevia.boss.ui.utils.ActivityManger
import com.ixnevia.boss.ui.utils.FragmentChangeManager
import com.ixnevia.boss.ui.utils.SPUtils
import com.ixnevia.boss.ui.utils.Utils
import com.ixnevia.boss.ui.viewmodel.MainViewModel

class MainActivity : BaseActivity<ActivityMainBinding>(), OnTabSelectListener {

    /**
     * Last tab whose fragment was shown; onTabSelect never stores 1 here, so selecting tab 1 can
     * restore it.
     */
    private var lastPosition = 0

    private var mFragmentChangeManager: FragmentChangeManager? = null

    private val mMainViewModel by viewModels<MainViewModel>()

    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setDefaultStatusBarFont(this, true)
        vb.tabLayout.setOnTabSelectListener(this)
        vb.tabLayout.tabData {
            tab("首页", R.mipmap.home_sel, R.mipmap.home_nor)
            tab("积分专区", R.mipmap.join_sel, R.mipmap.join_nor)
            tab("分享", R.mipmap.share_sel, R.mipmap.share_nor)
            tab("我的", R.mipmap.mine_sel, R.mipmap.mine_nor)
        }

        val fragments = arrayListOf<Fragment>()
        fragments.add(HomeFragment())
        fragments.add(MallJoinFragment())
        fragments.add(ShareFragment())
        fragments.add(MineFragment())
        // The list order must match the tab order because changeTab and setFragments index
        // fragments by tab position.
        mFragmentChangeManager = FragmentChangeManager(
            supportFragmentManager, com.ixnevia.boss.ui.R.id.frameLayout, fragments
        )
        lastPosition = vb.tabLayout.currentTab

    }

    /**
     * Back sends the user to the launcher's home screen instead of finishing this activity.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun initData() {
        //应用检查更新
        with(AppUpdateHelper) { initUpdate() }
        launchUI {
            val newNotice = loginApi.newNotice().data
            if (newNotice != null && newNotice.status == 1) {
                //是否展示过
                if (SPUtils.getInt("newNoticeId", 0) != newNotice.id) {
                    showAlertDialog {
                        message(text = newNotice.content)
                        negativeButton(text = "不再提示") {
                            launchUI {
                                loginApi.noticeRead(newNotice.id)
                            }
                        }
                        positiveButton(text = "我知道了") {

                        }
                    }
                }
            }
            newNotice
        }

        // Other screens switch tabs by sending ACTION_MAIN_CHANGE_TAB with a "position" extra, and
        // a missing extra selects tab 0.
        localRegisterReceiver(ACTION_MAIN_CHANGE_TAB) {
            changeTab(it.getIntExtra("position", 0))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ActivityManger.finishAllActivity(MainActivity::class.java)
        // "agent_join" and "store_cooperation" both go through changeTab(1), which launches
        // GoodsCategoryActivity, and post 0 or 1 to changeJoinLd. Any other value, or no extra,
        // does nothing.
        when (intent.getStringExtra("changePage")) {
            "agent_join" -> {
                changeTab(1)
                mMainViewModel.changeJoinLd.value = 0
            }

            "store_cooperation" -> {
                changeTab(1)
                mMainViewModel.changeJoinLd.value = 1
            }

            "zero_welfare" -> {
                // 跳转到零元和福利
                val intent = Intent(this, ZeroMoneyWelfareActivity::class.java).apply {
                    putExtra("currentTab", 0)
                }
                startActivity(intent)
            }

            "flash_sale" -> {
                // 跳转到零元和福利的限时抢购
                val intent = Intent(this, ZeroMoneyWelfareActivity::class.java).apply {
                    putExtra("currentTab", 1)
                }
                startActivity(intent)
            }

            "share" -> {
                //切换到分享页面
                changeTab(2)
            }
        }
    }

    /**
     * With an extra bundle, a target fragment that is not yet added receives it as its arguments,
     * and an added one gets it as an ACTION_JOIN_CHANGE broadcast. onTabSelect is then called
     * directly, so changeTab(2) shows the share fragment and sets lastPosition to 2.
     */
    fun changeTab(position: Int, noAddAppendArgument: Bundle? = null) {
        vb.tabLayout.currentTab = position
        if (noAddAppendArgument != null) {
            if (mFragmentChangeManager != null) {
                // position must be a valid index into mFragments, 0 to 3.
                val targetFragment = mFragmentChangeManager!!.mFragments[position]
                if (!targetFragment.isAdded) {
                    targetFragment.arguments = noAddAppendArgument
                } else {
                    localSendBroadcast(ACTION_JOIN_CHANGE) {
                        it.putAll(noAddAppendArgument)
                    }
                }
            }
        }
        onTabSelect(position)
    }

    override fun onTabSelect(position: Int) {
        // For example, with tab 3 showing, selecting 1 opens GoodsCategoryActivity with type 1 and
        // sets the bar back to 3, and no fragment is swapped.
        if (position == 1) {
            val intent = Intent(this, GoodsCategoryActivity::class.java).apply {
                putExtra("type", 1)
            }
            startActivity(intent)
            vb.tabLayout.currentTab = lastPosition
        } else {
            lastPosition = position
            if (mFragmentChangeManager != null) {
                mFragmentChangeManager!!.setFragments(position)
            }
        }
    }

    /**
     * Selecting the current tab again has no effect.
     */
    override fun onTabReselect(position: Int) {

    }
}
