/*
 * Shows a points-mall screen with a banner, category tabs and a paged grid of goods filtered by
 * the selected tab and the search text. initView wires the views and a RefreshHelper, then calls
 * loadData, which fetches categories and banner images before the first goods page and reports
 * through the root LoadService. Tab changes, search clears and refresh reloads call goodsList,
 * which fetches only goods. Both paths end in loadGoods. Tab N maps to mMallCategory entry N-1,
 * because tab 0 is added first as an unfiltered tab.
 */
package com.ixnevia.boss.ui.activity.integral

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.MallCategoryBean
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.ActivityIntegralAreaBinding
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.adapter.BossBannerImageAdapter
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import com.youth.banner.indicator.CircleIndicator

class IntegralAreaActivity : BaseActivity<ActivityIntegralAreaBinding>() {

    /**
     * Filled by loadData and null until categories arrive. While it is null, loadGoods sends a
     * null category id for every tab.
     */
    private var mMallCategory: List<MallCategoryBean>? = null
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>

    private lateinit var mGoodsAdapter: GoodsAdapter
    private lateinit var rootLoadService: LoadService<*>
    private var mLayoutManager: GridLayoutManager? = null

    override fun initView() {

        bindViewClick(vb.ivToUp, vb.titleBar.rightTextView)

        vb.titleBar.setRightStr("权益说明")

        // A retry from the root load service reruns the full loadData, so categories and banner
        // are fetched again, not only goods.
        rootLoadService = LoadSirHelper.register(vb.rootView, listener = ::loadData)
        rootLoadService.showLoadingCallback()

        vb.banner.setAdapter(BossBannerImageAdapter(10))
        vb.banner.setIndicator(CircleIndicator(mThis))
        vb.banner.addBannerLifecycleObserver(this)

        mGoodsAdapter = GoodsAdapter()
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.rvGoods, mGoodsAdapter, onReload = ::goodsList)

        mLayoutManager = GridLayoutManager(this, GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager

        // Scrolls the grid back to the top before refreshing, so the new tab's list is shown from
        // its first item.
        vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener(
            onTabSelected = {
                mLayoutManager?.scrollToPositionWithOffset(0, 0)
                mRefreshHelper.onRefresh()
            }
        ))

        vb.searchView.setHint("搜索您想要的商品")
        vb.searchView.setClearListener(mRefreshHelper::onRefresh)
        loadData()
    }

    override fun onClick(v: View) {
        when (v) {
            vb.ivToUp -> mLayoutManager?.scrollToPositionWithOffset(0, 0)
            vb.titleBar.rightTextView ->
                startActivity(Intent(this, ImageShowActivity::class.java).apply {
                    putExtra("imageId", R.mipmap.image_butie)
                })
        }
    }

    fun loadData() {
        val observer = ApiObserver<List<MallGoodsBean>>(
            showLoading = false,
            loadService = rootLoadService,
            apiObserver = mRefreshHelper.handApiObserver()
        )
        launchUI({
            mMallCategory = mallApi.sbdCategory().toData()
            // Clearing first keeps a rerun of loadData from duplicating tabs. Tabs must be added
            // in mMallCategory order for loadGoods's index mapping to hold.
            vb.tabLayout.removeAllTabs()
            vb.tabLayout.tabData {
                tabs.add("全部")
                mMallCategory?.forEach { tabs.add(it.name) }
            }
            // Runs after the category request in the same block, so a failure there skips the
            // banner and goods loads.
            vb.banner.setDatas(loginApi.banner(4).toData())
            // The goods list is the block's last value, matching the observer's
            // List<MallGoodsBean> type.
            loadGoods()
        }, observer)
    }

    fun goodsList() {
        // Unlike loadData, this observer has no rootLoadService, so reloads don't go through the
        // full-page loading state.
        val observer = mRefreshHelper.handApiObserver()
        launchUI({
            loadGoods()
        }, observer)
    }

    private suspend fun loadGoods(): List<MallGoodsBean>? {
        // 第一个标签为"全部"，不按分类筛选
        val catId = if (vb.tabLayout.selectedTabPosition == 0) {
            null
        } else {
            // For example, selected tab 2 picks mMallCategory[1].id.
            mMallCategory?.get(vb.tabLayout.selectedTabPosition - 1)?.id
        }
        return MALL_API_SERVICE
            .sbdList(catId, vb.searchView.getText(), mRefreshHelper.page)
            .toData()
            ?.records
    }
}
