/*
 * Shows a banner above a paged grid of goods that come from one of two mall endpoints, picked by
 * the selected tab. initView builds the load-state wrapper, the tabs, the refresh helper, the grid
 * and the banner, and only then calls loadData. loadData fetches the banner and then the first
 * goods page. Later pages and tab switches go through the refresh helper, whose callback calls
 * goodsList, and both paths read the tab and page in loadGoods.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.ACTION_MAIN_CHANGE_TAB
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.ActivityZeroMoneyWelfareBinding
import com.ixnevia.boss.ui.adapter.BossBannerImageAdapter
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.helper.localSendBroadcast
import com.ixnevia.boss.ui.listener.OnTabSelectListener
import com.youth.banner.indicator.CircleIndicator

/**
 * 0元福利
 */
class ZeroMoneyWelfareActivity : BaseActivity<ActivityZeroMoneyWelfareBinding>() {

    /**
     * Read from the launch bundle and used only to pick the first selected tab; after that,
     * tabSegment.currentTab is what loadGoods checks.
     */
    private val currentTab: Int by InjectBundle()
    private lateinit var rootLoadService: LoadService<*>
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>
    private lateinit var mGoodsAdapter: GoodsAdapter
    private var mLayoutManager: GridLayoutManager? = null

    override fun initView() {
        bindViewClick(vb.ivWelfareGo, vb.ivToUp)
        // The reload callback runs loadData, so a retry fetches the banner again as well as the
        // goods.
        rootLoadService = LoadSirHelper.register(vb.refreshLayout) { loadData() }
        rootLoadService.showLoadingCallback()
        vb.tabSegment.setTabData(arrayOf("0元福利", "BOSS宠你"))
        vb.tabSegment.currentTab = currentTab
        // The listener reads mRefreshHelper only when a tab is picked, so it can be set before the
        // helper is assigned below.
        vb.tabSegment.setOnTabSelectListener(OnTabSelectListener(onTabSelect = {
            mRefreshHelper.onRefresh()
        }))
        mGoodsAdapter = GoodsAdapter()
        // The lambda is how the helper asks for goods; it calls goodsList.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvGoods, mGoodsAdapter, mLoadService = rootLoadService) {
            goodsList()
        }
        mLayoutManager = GridLayoutManager(this,GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager
        vb.banner.setAdapter(BossBannerImageAdapter())
            .setIndicator(CircleIndicator(mThis))
            .addBannerLifecycleObserver(this)
        // This must come last because loadData reads mRefreshHelper.
        loadData()

    }

    override fun onClick(v: View) {
        when (v) {
            vb.ivWelfareGo -> {
                // Sends a local broadcast with position 1, then closes this screen.
                localSendBroadcast(ACTION_MAIN_CHANGE_TAB) { it.putInt("position", 1) }
                finish()
            }
            vb.ivToUp -> {
                val param = vb.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
                (param?.behavior as? AppBarLayout.Behavior)?.let {
                    // An offset of 0 fully expands the app bar before the grid jumps to the top;
                    // if the behavior is not an AppBarLayout.Behavior, neither step happens.
                    if (it.topAndBottomOffset != 0) {
                        it.topAndBottomOffset = 0
                    }
                    mLayoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    private fun loadData() {
        launchUI(
            {
                // The block's value is the goods list from loadGoods, handed to an observer that
                // wraps both rootLoadService and the helper's observer.
                vb.banner.setDatas(loginApi.banner(3).toData())
                loadGoods()
            },
            apiObserver = ApiObserver(showLoading = false, loadService = rootLoadService, apiObserver = mRefreshHelper.handApiObserver())
        )
    }

    private fun goodsList(){
        // Unlike loadData, this uses only the helper's observer, without rootLoadService.
        launchUI({ loadGoods() }, apiObserver = mRefreshHelper.handApiObserver())
    }

    /** Loads the current page of goods for the selected tab. */
    private suspend fun loadGoods(): List<MallGoodsBean>? {
        // Tab 0 uses zeroPage and tab 1 uses homePage, both at the helper's page; any other index
        // gives null.
        if (vb.tabSegment.currentTab == 0) {
            return MALL_API_SERVICE.zeroPage(null, mRefreshHelper.page).toData()?.records
        } else if (vb.tabSegment.currentTab == 1) {
            return MALL_API_SERVICE.homePage(null, mRefreshHelper.page).toData()?.records
        }
        return null
    }
}
