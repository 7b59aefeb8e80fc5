/*
 * A goods search screen with a grid that is paged through RefreshHelper, using goodsList as its
 * loader. Nothing is fetched when the screen opens; it shows the empty state until the helper
 * refreshes, for example when the search box is cleared. Each request calls sbdList with no
 * category, the search text and the helper's current page.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.ActivityStoreSearchBinding
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.showEmptyCallback
import com.ixnevia.boss.ui.helper.RefreshHelper

class GoodsSearchActivity : BaseActivity<ActivityStoreSearchBinding>() {

    override fun initView() {
        bindViewClick(vb.ivToUp)
        mRefreshHelper = RefreshHelper(
            vb.refreshLayout, vb.rvGoods, mGoodsAdapter, onReload = ::goodsList
        )
        mLayoutManager = GridLayoutManager(this, GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager
        vb.searchView.hint = "搜索您想要的商品"
        vb.searchView.setClearListener(mRefreshHelper::onRefresh)
        // No request is made here, so the screen opens on the empty view; mLoadService may be
        // null, hence the safe call.
        mRefreshHelper.mLoadService?.showEmptyCallback()
    }

    override fun onClick(v: View) {
        if (v == vb.ivToUp) {
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    /**
     * These initializers run at construction, so the adapter exists before initView hands it to
     * RefreshHelper.
     */
    private var mLayoutManager: GridLayoutManager? = null
    private val mGoodsAdapter = GoodsAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>
    private fun goodsList() {
        launchUI({
            // Passing null as the category leaves the search text and page as the only values
            // sent.
            MALL_API_SERVICE.sbdList(null, vb.searchView.text, mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }
}
