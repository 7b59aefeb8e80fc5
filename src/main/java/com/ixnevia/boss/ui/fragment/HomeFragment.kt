/*
 * Home screen: it registers taps on the entry tiles, loads two GIF backgrounds and a round icon,
 * sets up the banner, and pages a grid of goods through a RefreshHelper. Each load runs loadHome.
 * It reads the helper's current page, fetches the banner only on page 1, then hands the goods
 * records to the helper's observer. onClick picks a screen to open by comparing the tapped view
 * with the binding fields.
 */
package com.ixnevia.boss.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.ixnevia.boss.BuildConfig
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.MallGoodsBean
import com.ixnevia.boss.common.GOODS_SPAN_COUNT
import com.ixnevia.boss.databinding.FragmentHomeBinding
import com.ixnevia.boss.ui.activity.commom.ImageShowActivity
import com.ixnevia.boss.ui.activity.commom.NoticeActivity
import com.ixnevia.boss.ui.activity.main.MainActivity
import com.ixnevia.boss.ui.activity.mall.GoodsCategoryActivity
import com.ixnevia.boss.ui.activity.mall.GoodsSearchActivity
import com.ixnevia.boss.ui.activity.mall.ZeroMoneyWelfareActivity
import com.ixnevia.boss.ui.activity.task.TaskProfitActivity
import com.ixnevia.boss.ui.adapter.BossBannerImageAdapter
import com.ixnevia.boss.ui.adapter.GoodsAdapter
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.GlideUtils
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Nullable until initView builds it; the scroll-to-top branch uses it through a safe call, so
     * taps before setup scroll nothing.
     */
    private var mLayoutManager: GridLayoutManager? = null
    private lateinit var mGoodsAdapter: GoodsAdapter
    /**
     * Holds the paging state: loadHome reads its page number to choose the request and to decide
     * whether to refresh the banner.
     */
    private lateinit var mRefreshHelper: RefreshHelper<MallGoodsBean>

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val views = arrayOf(
            vb.bgWelfare,
            vb.bgRushBuy,
            vb.llPhoneBill,
            vb.llComeOn,
            vb.llElectricityBill,
            vb.llJoin,
            vb.tvMoreGoods,
            vb.searchBar,
            vb.ivMessage,
            vb.ivToUp,
        )
        bindViewClick(*views)

        Glide.with(this).asGif().load(R.mipmap.bg_rush_buy).into(vb.bgRushBuy)
        Glide.with(this).asGif().load(R.mipmap.bg_welfare).into(vb.bgWelfare)
        GlideUtils.intoCircle(this, R.mipmap.icon_expenditures, vb.ivIconBk)

        vb.banner.setAdapter(BossBannerImageAdapter(10))
        vb.banner.setIndicator(CircleIndicator(context))
        // Ties the banner to this fragment's lifecycle so its autoplay follows the fragment's
        // start and stop.
        vb.banner.addBannerLifecycleObserver(this)

        mGoodsAdapter = GoodsAdapter()
        // The trailing lambda is the loader the helper runs for a page; it only starts the
        // request, and results come back through handApiObserver.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvGoods, mGoodsAdapter) {
            loadHome()
        }
        mLayoutManager = GridLayoutManager(context, GOODS_SPAN_COUNT)
        vb.rvGoods.layoutManager = mLayoutManager
        // Must come after mRefreshHelper is assigned, because the first load reads
        // mRefreshHelper.page inside loadHome.
        mRefreshHelper.onRefresh()

        // In MARKET builds the rush-buy entry is hidden, so its onClick branch cannot be reached
        // by a tap.
        vb.bgRushBuy.visibility = if (BuildConfig.MARKET) View.GONE else View.VISIBLE
    }

    private fun loadHome() {
        // The block's last value, the records list, is what the helper's observer receives; it is
        // null when toData yields null.
        launchUI({
            // the banner is only reloaded together with the first page
            if (mRefreshHelper.page == 1) {
                // The banner request finishes before the goods request starts, since both run one
                // after the other in the same block.
                vb.banner.setDatas(getLoginApi(this).banner(1).toData())
            }
            getMallApi(this).sbdList(
                currentPage = mRefreshHelper.page,
            ).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    override fun onClick(v: View) {
        if (v == vb.ivMessage) startActivity(Intent(requireContext(), NoticeActivity::class.java))
        else if (v == vb.searchBar) startActivity(
            Intent(
                requireContext(),
                GoodsSearchActivity::class.java
            )
        )
        // show the VIP image, then switch the main page to the share tab
        else if (v == vb.llJoin) launchStartActivityForResult(
            ImageShowActivity::class.java,
            bundle = { putInt("imageId", R.mipmap.image_vip) }
        ) {
            // Runs only after ImageShowActivity returns, as the result callback of the launch
            // above.
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("changePage", "share")
            startActivity(intent)
        }
        else if (v == vb.bgRushBuy) startActivity(
            Intent(
                requireContext(),
                ZeroMoneyWelfareActivity::class.java
            ).putExtra("currentTab", 0)
        )
        else if (v == vb.bgWelfare) startActivity(
            Intent(
                requireContext(),
                GoodsCategoryActivity::class.java
            ).putExtra("type", 0)
        )
        else if (v == vb.llComeOn) startActivity(
            Intent(
                requireContext(),
                GoodsCategoryActivity::class.java
            ).putExtra("type", 0)
        )
        else if (v == vb.tvMoreGoods || v == vb.llPhoneBill) {
            val intent = Intent(requireContext(), GoodsCategoryActivity::class.java)
            // Both "more goods" and phone bill open the category screen with type 1. The welfare
            // and come-on entries open it with type 0.
            intent.putExtra("type", 1)
            startActivity(intent)
        } else if (v == vb.llElectricityBill) startActivity(
            Intent(
                requireContext(),
                TaskProfitActivity::class.java
            )
        )
        else if (v == vb.ivToUp) vb.appBarLayout.layoutParams.let {
            // The header only moves if the app bar sits in a CoordinatorLayout with an
            // AppBarLayout.Behavior; otherwise neither the header nor the list is moved.
            val behavior =
                (it as? CoordinatorLayout.LayoutParams)?.behavior
            if (behavior is AppBarLayout.Behavior) {
                // An offset of 0 means the app bar is fully expanded, so this restores a collapsed
                // header before the grid returns to its first item.
                if (behavior.topAndBottomOffset != 0) behavior.topAndBottomOffset = 0
                mLayoutManager?.scrollToPositionWithOffset(0, 0)
            }
        }
    }
}
