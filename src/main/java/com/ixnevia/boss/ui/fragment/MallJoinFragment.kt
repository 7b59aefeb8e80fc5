/*
 * Shows a tabbed grid of mall cooperation goods under a banner, and reloads the list whenever the
 * selected tab changes. A tab can change in three ways: a tab click, a local broadcast, or the
 * shared activity view model. Each of them sets the tab, scrolls the grid to the top and asks the
 * RefreshHelper to refresh. The first load fetches the banner and then the first goods page under
 * the root LoadService, while refreshes go through goodsList. Every request reads the current
 * tab's key and the helper's page, so the tab must be set before a refresh starts.
 */
package com.ixnevia.boss.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.bean.CommonBean
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.ACTION_JOIN_CHANGE
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.FragmentMallJoinBinding
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.adapter.BossBannerImageAdapter
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.helper.localRegisterReceiver
import com.ixnevia.boss.ui.listener.OnTabSelectListener
import com.ixnevia.boss.ui.viewmodel.MainViewModel
import com.youth.banner.indicator.CircleIndicator

/**
 * 商城合作列表页
 */
class MallJoinFragment : BaseFragment<FragmentMallJoinBinding>() {

    companion object {
        /**
         * The list order must match the tab bar, because loadGoods turns the current tab index
         * back into the key sent to the server; for example, tab index 1 sends key "3".
         */
        private val TAB_DATA = listOf<CommonBean>(
            CommonBean("2", "VIP攻略"),
            CommonBean("3", "门店合作"),
            CommonBean("6", "PLUS 攻略"),
        )
    }

    private val mMainViewModel: MainViewModel by activityViewModels()
    private val mGoodsAdapter = GoodsAdapter()
    private var mLayoutManager: GridLayoutManager? = null
    private lateinit var rootLoadService: LoadService<*>
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        vb.titleView.setRightImage(R.mipmap.icon_mall_join_vip)
        vb.titleView.rightImageView.setOnClickListener {
            startActivity(Intent(requireContext(), ImageShowActivity::class.java))
        }
        bindViewClick(vb.ivToUp)
        // The "index" extra defaults to 0 and must fall inside TAB_DATA's range, or the key lookup
        // in loadGoods fails.
        localRegisterReceiver(ACTION_JOIN_CHANGE) {
            vb.tabSegment.currentTab = it.getIntExtra("index", 0)
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
            mRefreshHelper.onRefresh()
        }
        vb.tabSegment.setTabData(TAB_DATA.map { it.value }.toTypedArray())
        // With no arguments the first tab is selected.
        vb.tabSegment.currentTab = arguments?.getInt("index") ?: 0
        vb.tabSegment.setOnTabSelectListener(OnTabSelectListener(onTabSelect = {
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
            mRefreshHelper.onRefresh()
        }))
        // Retrying from an error or empty state reruns loadData, which reloads the banner as well
        // as the goods page.
        rootLoadService = LoadSirHelper.register(vb.refreshLayout) { loadData() }
        rootLoadService.showLoadingCallback()
        // The lambda is the loader the helper calls for its requests, so the helper's page value
        // decides which page loadGoods asks for.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvGoods, mGoodsAdapter) { goodsList() }
        mLayoutManager = GridLayoutManager(requireContext(), GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager
        vb.banner.adapter = BossBannerImageAdapter()
        vb.banner.setIndicator(CircleIndicator(context))
        vb.banner.addBannerLifecycleObserver(this)
        // This repeats the broadcast path, but the tab index comes from the activity's shared view
        // model.
        mMainViewModel.changeJoinLd.observe(this) {
            vb.tabSegment.currentTab = it
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
            mRefreshHelper.onRefresh()
        }
        loadData()
    }

    override fun onClick(v: View) {
        if (v == vb.ivToUp) {
            // 展开 AppBarLayout 并将列表滚动到顶部
            (vb.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                val behavior = it.behavior
                if (behavior is AppBarLayout.Behavior) {
                    // An offset of 0 means a fully expanded AppBarLayout; the value is only
                    // written when it differs.
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                    mLayoutManager?.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    private fun loadData() {
        launchUI({
            // The banner request runs first, so if it fails the goods page is never requested and
            // the error goes to the ApiObserver. The block's last value is the goods list.
            vb.banner.setDatas(loginApi.banner(2).toData())
            loadGoods()
        }, ApiObserver(
            showLoading = false,
            loadService = rootLoadService,
            apiObserver = mRefreshHelper.handApiObserver(),
        ))
    }

    /**
     * The refresh and paging path requests goods only, without reloading the banner.
     */
    private fun goodsList() {
        launchUI({
            loadGoods()
        }, mRefreshHelper.handApiObserver())
    }

    /**
     * The first argument is always null, and the result is null when toData yields nothing.
     */
    private suspend fun loadGoods(): List<MallGoodsBean>? {
        return MALL_API_SERVICE.joinPage(
            null,
            TAB_DATA[vb.tabSegment.currentTab].key,
            mRefreshHelper.page
        ).toData()?.records
    }
}
