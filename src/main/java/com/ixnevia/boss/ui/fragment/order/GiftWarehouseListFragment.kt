/*
 * Shows a gift warehouse order list. initView connects a RefreshHelper to the refresh layout, the
 * recycler view and the inner adapter, then starts the first refresh. The adapter binds the first
 * goods entry of each order, then calls the open onBindViewHolder hook. Tapping a row opens the
 * order details, and a button copies the order number. Returning from the details screen calls the
 * open onReload hook, which subclasses fill in.
 */
package com.ixnevia.boss.ui.fragment.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.databinding.FragmentGiftWarehouseListBinding
import com.ixnevia.boss.databinding.ItemGiftWarehouseBinding
import com.ixnevia.boss.ui.activity.mall.UserOrderDetailsActivity
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.GlideUtils

/**
 * 礼物仓库的列表界面
 */
open class GiftWarehouseListFragment<T : FragmentGiftWarehouseListBinding> : BaseFragment<T>() {
    /**
     * Assigned only in initView, so reading it any earlier throws, because it is lateinit.
     */
    protected lateinit var mRefreshHelper: RefreshHelper<GiftOrderDetailBean>
    /**
     * Created with the fragment and passed to mRefreshHelper, so the helper and the click handlers
     * work on the same adapter.
     */
    protected val mGiftWarehouseAdapter: GiftWarehouseAdapter = GiftWarehouseAdapter()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        super.initView(rootView, savedInstanceState)
        // onReload is passed as a function reference, so the helper calls a subclass override when
        // one exists.
        mRefreshHelper = RefreshHelper(
            getVb().refreshLayout,
            getVb().rvOrder,
            mGiftWarehouseAdapter,
            onReload = ::onReload
        )
        getVb().refreshLayout.setPrimaryColorsId(com.ixnevia.boss.ui.R.color.main_bg, R.color.text_color)
        // Runs after the helper and the colors are set up, so loading starts as soon as the view
        // is built.
        mRefreshHelper.onRefresh()
    }

    /**
     * Empty here for subclasses to fill in. It is also called when UserOrderDetailsActivity
     * returns.
     */
    open fun onReload() {

    }

    inner class GiftWarehouseAdapter : BaseRecyclerAdapter<ItemGiftWarehouseBinding, GiftOrderDetailBean>() {
        override fun onBindViewHolder(
            vb: ItemGiftWarehouseBinding,
            bean: GiftOrderDetailBean,
            position: Int
        ) {
            // Only the first goods entry is shown. An empty goodsList clears these views.
            bean.goodsList.takeIf {
                // Guards get(0). With an empty list, takeIf yields null and the run block below
                // clears the views instead.
                it.size  > 0
            }?.get(0)?.also {
                GlideUtils.intoView(vb.ivImage.context, it.picUrl, vb.ivImage)
                vb.tvNumber.text = "x${it.number}"
                vb.tvGoodsName.text = it.goodsName
                // Shows the price after a fixed label, with only the priceDesc part colored
                // main_color.
                vb.tvGoodsMoney.textSpan("市场价${it.priceDesc}") {
                    setSpanText(it.priceDesc)
                    addForegroundColorSpan(toColor(R.color.main_color))
                }
            } ?: run {
                vb.ivImage.setImageDrawable(null)
                vb.tvNumber.text = ""
                vb.tvGoodsName.text = ""
                vb.tvGoodsMoney.text = ""
            }

            // The subclass hook runs after the default binding, so it can overwrite these views.
            // buttonCopySn is made visible after the hook, so the hook cannot hide that button.
            this@GiftWarehouseListFragment.onBindViewHolder(vb, bean, position)
            vb.buttonCopySn.isVisible = true
            // Registers both the whole row and the copy button for this position, and their taps
            // arrive in subOnClickAdapter.
            setViewClick(position, vb.root,vb.buttonCopySn)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            super.subOnClickAdapter(v, position)
            // The id of the tapped view picks the action: the row root opens the details, and the
            // copy button copies the order number.
            if (R.id.root_view == v.id) {
                // Passes orderSn under the key mOrderSn. When the result comes back, the
                // fragment's onReload runs, so a subclass can reload the list.
                launchStartActivityForResult(UserOrderDetailsActivity::class.java, bundle = {
                    putString("mOrderSn", mGiftWarehouseAdapter.getItem(position).orderSn)
                }, callback = {
                    this@GiftWarehouseListFragment.onReload()
                })
            } else if (R.id.button_copy_sn == v.id) {
                getItem(position).orderSn.clipboard()
            }
        }
    }


    /**
     * Empty hook for subclasses, called from the adapter for each row after the first goods entry
     * is bound.
     */
    open fun onBindViewHolder(
        vb: ItemGiftWarehouseBinding,
        bean: GiftOrderDetailBean,
        position: Int
    ) {

    }
}
