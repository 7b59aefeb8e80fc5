/*
 * Shows one category's goods in a grid, loaded page by page and filtered by the search box text.
 * initView sets up RefreshHelper with onReload as its loader, attaches the grid layout, makes
 * clearing the search box refresh the list, and then starts the first load. Each reload sends the
 * search text and the helper's current page to one of two endpoints, chosen by type, and hands the
 * returned records to the helper's observer.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.ActivityCategoryDetailBinding
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.Utils

class CategoryDetailActivity : BaseActivity<ActivityCategoryDetailBinding>() {

    /**
     * Only the value 1 routes onReload to sbdList; every other value routes it to goodsList.
     */
    private val type by InjectBundle<Int>()

    private val mGoodsAdapter = GoodsAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>
    private val categoryId by InjectBundle<Int>()
    /**
     * Kept as a field so onClick can scroll the grid; it is null until initView runs, hence the
     * safe calls.
     */
    private var mLayoutManager: GridLayoutManager? = null

    override fun initView() {
        bindViewClick(vb.ivToUp)
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout, vb.rvGoods, mGoodsAdapter, onReload = ::onReload
        )
        mLayoutManager = GridLayoutManager(this, GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager
        vb.searchView.setClearListener(mRefreshHelper::onRefresh)
        // Starts the first page load as soon as the screen is set up.
        mRefreshHelper.onRefresh()
    }

    override fun onClick(v: View) {
        if (v == vb.ivToUp) {
            // 使用 scrollToPositionWithOffset 直接返回顶部。
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * Hides the keyboard before each request so search results are not covered.
     */
    private fun onReload() {
        Utils.hideSoftInput(this)
        launchUI({
            val data = if (type == 1) {
                // sbdList takes the category first, while goodsList takes the search text first.
                MALL_API_SERVICE.sbdList(categoryId, vb.searchView.text, mRefreshHelper.page)
            } else {
                MALL_API_SERVICE.goodsList(vb.searchView.text, categoryId, mRefreshHelper.page)
            }.toData()
            // A null result from toData gives null records to the observer instead of throwing.
            data?.records
        }, mRefreshHelper.handApiObserver())
    }
}
