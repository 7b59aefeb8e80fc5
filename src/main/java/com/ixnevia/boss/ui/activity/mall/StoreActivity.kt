/*
 * Shows a mall store screen with a row of category tabs above a paged grid of goods that can be
 * refreshed and filtered by search text. On opening, it loads the categories, rebuilds the tabs
 * with a leading all tab, then fetches the first goods page. Tab changes and clearing the search
 * both call RefreshHelper.onRefresh, whose callback is goodsList. loadGoods maps the selected tab
 * back to mMallCategory, so that list must be loaded before the tab indices mean anything.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.api.MALL_API_SERVICE
import com.ixnevia.boss.api.PageBean
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.MallCategoryBean
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.ActivityStoreBinding
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import com.ixnevia.boss.ui.utils.Utils

class StoreActivity : BaseActivity<ActivityStoreBinding>() {
    private lateinit var rootLoadService: LoadService<*>
    private lateinit var mGoodsAdapter: GoodsAdapter
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>
    private var mLayoutManager: GridLayoutManager? = null

    var mMallCategory: List<MallCategoryBean>? = null

    override fun initView() {
        bindViewClick(vb.ivToUp)
        // Retrying from the root load-state view reruns loadData, which reloads the categories and
        // the goods together.
        rootLoadService = LoadSirHelper.register(vb.rootView) {
            loadData()
        }
        rootLoadService.showLoadingCallback()

        mGoodsAdapter = GoodsAdapter()
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.rvGoods, mGoodsAdapter) {
                goodsList()
            }
        mLayoutManager = GridLayoutManager(this, GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager

        vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener {
            // Jump to the top before refreshing so the new category's results start at the first
            // item.
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
            mRefreshHelper.onRefresh()
        })

        vb.searchView.setClearListener {
            mRefreshHelper.onRefresh()
        }

        //第一步：获取分类数据
        loadData()
    }

    override fun onClick(v: View) {
        if (v == vb.ivToUp) {
            mLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    fun loadData() {
        // One launchUI block loads the categories and then returns loadGoods' list. Its
        // ApiObserver carries rootLoadService and wraps the refresh helper's observer.
        launchUI({
            mMallCategory = getMallApi().category().toData()
            // Tabs are cleared before re-adding so a retry does not duplicate them. Index 0 is the
            // all tab, so category i sits at tab i+1.
            vb.tabLayout.removeAllTabs()
            vb.tabLayout.tabData {
                tabs.add("全部")
                mMallCategory?.forEach {
                    tabs.add(it.name)
                }
            }

            //第二步：获取分类对应的商品
            loadGoods()
        }, ApiObserver(
            showLoading = false,
            loadService = rootLoadService,
            apiObserver = mRefreshHelper.handApiObserver()
        ))
    }

    fun goodsList() {
        Utils.hideSoftInput(this)
        launchUI({
            loadGoods()
        }, mRefreshHelper.handApiObserver())
    }

    private suspend fun loadGoods():List<MallGoodsBean>? {
        val selectPosition = vb.tabLayout.selectedTabPosition
        var productCategoryId: Int? = null
        val categories = mMallCategory
        // Example: tab 3 selects categories[2]. Tab 0, or categories not loaded, passes null as
        // the category id.
        if (selectPosition!=0 && categories!=null){
           productCategoryId = categories[selectPosition-1].id
        }
        val goodsName = vb.searchView.getText()
        // The query uses the current search text and the refresh helper's page number.
        val pageBean =
            MALL_API_SERVICE.goodsList(
                goodsName, productCategoryId, mRefreshHelper.page
            ).toData<PageBean<MallGoodsBean>>()
        // Null when the response has no page.
        return pageBean?.records
    }
}
