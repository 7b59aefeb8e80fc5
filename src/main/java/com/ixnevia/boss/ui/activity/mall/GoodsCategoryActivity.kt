/*
 * Shows goods categories in two linked lists: top-level names on the left, and on the right one
 * section per top-level category with a three-column grid of its children. onReload picks the
 * endpoint by type, then gives the same list to both adapters, so a left position equals a right
 * section position. Clicking a left row smooth-scrolls that section to the top, and mIsFromClick
 * stays true until 500 ms after the scroll stops. Whenever the right list goes idle while the flag
 * is false, the first visible section becomes the checked left row. Tapping a child whose disable
 * is 0 opens CategoryDetailActivity with its id and type.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.MallCategoryBean
import com.ixnevia.boss.common.ADDividerItemDecoration
import com.ixnevia.boss.databinding.ActivityGoodsCategoryBinding
import com.ixnevia.boss.databinding.ItemGoodsCategoryOneBinding
import com.ixnevia.boss.databinding.ItemGoodsCategoryTwoBinding
import com.ixnevia.boss.databinding.ItemGoodsCategoryTwoDetailBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager
import com.ixnevia.boss.ui.utils.GlideUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 分类
 */
class GoodsCategoryActivity : BaseActivity<ActivityGoodsCategoryBinding>() {
    private val mGoodsCategoryOneAdapter = GoodsCategoryOneAdapter()
    private lateinit var mGoodsCategoryTwoAdapter: GoodsCategoryTwoAdapter
    /**
     * When 1, sbdCategoryAll is loaded instead of categoryAll, and the value is also forwarded to
     * the detail screen.
     */
    val type: Int by InjectBundle()

    private lateinit var mManagerRight: LinearLayoutManager

    //切换分类时isFromClick置为true 避免右边滑动指示 左边的position也会变
    var mIsFromClick: Boolean = false
    /**
     * Pending delayed reset of mIsFromClick; it is cancelled on every click and every scroll stop,
     * so only the latest delay can clear the flag.
     */
    private var mResetJob: Job? = null
    private lateinit var mLoadService: LoadService<*>
    override fun initView() {
        bindViewClick(vb.searchBar, vb.ivBack)
        // The load view's reload action reruns the whole fetch.
        mLoadService = LoadSirHelper.register(vb.loadView) { onReload() }
        vb.rvOne.layoutManager = LinearLayoutManager(mThis)
        vb.rvOne.addItemDecoration(ADDividerItemDecoration(mThis))
        (vb.rvOne.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        vb.rvOne.adapter = mGoodsCategoryOneAdapter
        //点击置顶 滑动后mIsFromClick置为false
        topScroller = object : LinearSmoothScroller(this) {
            override fun onStop() {
                super.onStop()
                mResetJob?.cancel()
                mResetJob = lifecycleScope.launch {
                    //滑动结束后延时再恢复联动
                    delay(500)
                    mIsFromClick = false
                }
            }

            //设置滑动置顶
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }

            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        // Cancelling first keeps an older scroll's pending reset from clearing the flag during
        // this new scroll; i is used directly as the right-list target because both adapters share
        // one list.
        mGoodsCategoryOneAdapter.setOnClickAdapterListenter { view, i ->
            mResetJob?.cancel()
            mIsFromClick = true
            topScroller.targetPosition = i
            mManagerRight.startSmoothScroll(topScroller)
        }
        //分类
        mGoodsCategoryTwoAdapter = GoodsCategoryTwoAdapter { onePosition, twoPosition ->
            val bean: MallCategoryBean =
                mGoodsCategoryOneAdapter.datas[onePosition].children[twoPosition]
            // Children with any other disable value ignore the tap.
            if (bean.disable == 0) {
                startActivity(
                    Intent(this, CategoryDetailActivity::class.java).apply {
                        putExtra("categoryId", bean.id)
                        putExtra("type", this@GoodsCategoryActivity.type)
                    })
            }

        }
        mManagerRight = LinearLayoutManager(mThis)
        vb.rvTwo.layoutManager = mManagerRight
        vb.rvTwo.adapter = mGoodsCategoryTwoAdapter
        vb.rvTwo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After a click scroll the flag is still true when idle arrives, so the left
                // selection the user chose is not overwritten by the scroll's end position.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mIsFromClick) {
                    changePosition()
                }
            }
        })
        onReload()
    }

    fun onReload() {
        launchUI({
            //界面重设状态，要等rv重设状态后才能拿到View的宽
            suspendCoroutine { c -> vb.rvTwo.post { c.resume(true); } }
            val categories: List<MallCategoryBean> =
                (if (type != 1) mallApi.categoryAll() else mallApi.sbdCategoryAll()).toData()
                    ?: arrayListOf()
            if (categories.isNotEmpty()) categories[0].check = true
            mGoodsCategoryOneAdapter.datas = categories
            mGoodsCategoryOneAdapter.notifyDataSetChanged()
            //宽度减去边距后三等分
            mGoodsCategoryTwoAdapter.itemWidth =
                (vb.rvTwo.measuredWidth - 6.getDp() * 6) / 3
            // itemWidth must be set before this notify, because each nested grid adapter copies it
            // once when created; e.g. a 1080 px list with 6 dp = 18 px gives (1080 - 108) / 3 =
            // 324 px.
            mGoodsCategoryTwoAdapter.datas = categories
            mGoodsCategoryTwoAdapter.notifyDataSetChanged()
        }, ApiObserver(loadService = mLoadService))
    }

    override fun onClick(v: View) {
        when (v) {
            vb.searchBar -> startActivity(Intent(this, GoodsSearchActivity::class.java))
            vb.ivBack -> finish()
        }
    }

    private fun changePosition() {
        // The first visible section decides the highlighted left row, even if only its bottom edge
        // is still on screen.
        val position = mManagerRight.findFirstVisibleItemPosition()
        // Updating only on change avoids rebinding the left list on every idle event.
        if (mGoodsCategoryOneAdapter.checkPosition != position) {
            mGoodsCategoryOneAdapter.checkPosition(position)
        }
    }

    //点击左侧分类时将右侧列表滑动到顶部
    private lateinit var topScroller: LinearSmoothScroller

    /**
     * Left column rows: the checked category gets the main mall text color on white, and the
     * others get the normal text color on the page background.
     */
    class GoodsCategoryOneAdapter :
        BaseSignCheckAdapter<ItemGoodsCategoryOneBinding, MallCategoryBean>() {
        override fun onBindViewHolder(
            vb: ItemGoodsCategoryOneBinding,
            bean: MallCategoryBean,
            position: Int
        ) {
            vb.tvText.text = bean.name
            if (bean.check) {
                vb.tvText.setTextColor(R.color.mall_main.toColor())
                vb.tvText.setBackgroundColor(R.color.white.toColor())

            } else {
                vb.tvText.setTextColor(R.color.text_color.toColor())
                vb.tvText.setBackgroundColor(com.ixnevia.boss.ui.R.color.main_bg.toColor())
            }
            setViewClick(position, vb.root)
        }
    }

    /**
     * Right column: one row per top-level category, each holding a nested grid of that category's
     * children.
     */
    class GoodsCategoryTwoAdapter(private val onClickCategory: (Int, Int) -> Unit) :
        BaseSignCheckAdapter<ItemGoodsCategoryTwoBinding, MallCategoryBean>() {
        var itemWidth: Int = 0
        override fun onBindViewHolder(
            vb: ItemGoodsCategoryTwoBinding,
            bean: MallCategoryBean,
            position: Int
        ) {
            // The first section gets 5 dp top padding and later ones 20 dp, so recycled rows must
            // always reset it.
            if (position == 0) vb.root.setPadding(0, 5.getDp(), 0, 0)
            else vb.root.setPadding(0, 20.getDp(), 0, 0)
            vb.tvText.text = bean.name
            // A recycled row keeps its grid layout manager and adapter; they are created only on
            // its first bind.
            if (vb.rvCategory.layoutManager == null)
                vb.rvCategory.layoutManager =
                    FullyGridLayoutManager(vb.rvCategory.context, 3)
            var mCategoryTwoDetailAdapter =
                vb.rvCategory.adapter as? GoodsCategoryTwoDetailAdapter?
            if (mCategoryTwoDetailAdapter == null) {
                mCategoryTwoDetailAdapter = GoodsCategoryTwoDetailAdapter(onClickCategory)
                // Copied only here, so a row created before itemWidth changes keeps the old width.
                mCategoryTwoDetailAdapter.itemWidth = itemWidth
                vb.rvCategory.adapter = mCategoryTwoDetailAdapter
            }
            // Reset on every bind so clicks report the section this row now shows, not the one it
            // held before recycling.
            mCategoryTwoDetailAdapter.onePosition = position
            mCategoryTwoDetailAdapter.datas = bean.children
            mCategoryTwoDetailAdapter.notifyDataSetChanged()
            setViewClick(position, vb.root)

        }

    }

    /**
     * Grid cells for one section's children: name, image and click.
     */
    class GoodsCategoryTwoDetailAdapter(private val onClickCategory: (Int, Int) -> Unit) :
        BaseSignCheckAdapter<ItemGoodsCategoryTwoDetailBinding, MallCategoryBean>() {
        var itemWidth: Int = 0
        var onePosition: Int = 0
        override fun onBindViewHolder(
            vb: ItemGoodsCategoryTwoDetailBinding,
            bean: MallCategoryBean,
            position: Int
        ) {
            vb.tvText.text = bean.name
            // The image takes the computed third of the list width; before onReload sets itemWidth
            // it is 0.
            vb.ivImage.layoutParams = vb.ivImage.layoutParams.apply { width = itemWidth }
            GlideUtils.intoView(vb.ivImage.context, bean.picUrl, vb.ivImage)
            setViewClick(position, vb.root)

        }

        /**
         * Passes section and child indices back, where the activity resolves them through the left
         * adapter's datas[onePosition].children[position].
         */
        override fun subOnClickAdapter(v: View, position: Int) {
            onClickCategory.invoke(onePosition, position)
        }

    }
}
