/*
 * Shows the user's mall orders, one tab per GoodsOrderShowStateEnum value, and loads pages from
 * the mall API into a RecyclerView through a RefreshHelper. Each order row holds its own nested
 * list of goods. A tab change, a successful order action from OrderViewModel, or a return from the
 * detail screen reloads the list. initView must run first, because onReload reads the lateinit
 * helper and the selected tab. Clicks on an order row or a goods row open the order detail, and
 * the action buttons are passed to handOrderClick.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.activity.viewModels
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.ConfirmOrderGoodsBean
import com.ixnevia.boss.bean.GoodsOrderShowStateEnum
import com.ixnevia.boss.bean.GoodsOrderStateEnum
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.common.ADDividerItemDecoration
import com.ixnevia.boss.common.buildPrice
import com.ixnevia.boss.common.orderType
import com.ixnevia.boss.common.toArray
import com.ixnevia.boss.databinding.ActivityUserOrderCenterBinding
import com.ixnevia.boss.databinding.ItemUserOrderCenterBinding
import com.ixnevia.boss.databinding.ItemUserOrderCenterGoodsBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager
import com.ixnevia.boss.ui.utils.GlideUtils
import com.ixnevia.boss.ui.viewmodel.OrderViewModel

/**
 * 全部订单
 */
class UserOrderCenterActivity : BaseActivity<ActivityUserOrderCenterBinding>() {

    companion object{
        // 枚举
        private val mOrderShowStates = GoodsOrderShowStateEnum.values()
        // 标签用
        val mOrderShowStateMap = mutableMapOf<Int, String>()
        /**
         * Maps each order state code to its display label, which the adapter uses for the status
         * text. If two enum entries share a code, the later one overwrites the earlier.
         */
        init {
            GoodsOrderStateEnum.values().forEach { orderState ->
                mOrderShowStateMap[orderState.state] = orderState.stateShow
            }
        }
    }

    /**
     * Assigned at the start of initView; onReload reads its page, so nothing may reload before
     * that.
     */
    private lateinit var mRefreshHelper: RefreshHelper<OrderDetailBean>

    private val mOrderViewModel by viewModels<OrderViewModel>()

    // 标签
    private val mOrderState: Int by InjectBundle { GoodsOrderShowStateEnum.ALL.state }

    private val mUserOrderAdapter = UserOrderAdapter()

    override fun initView() {
        mRefreshHelper = RefreshHelper(vb.refreshLayout,vb.recyclerView,mUserOrderAdapter){ onReload() }
        // Stays 0, the first tab, when no show state matches; for example, a match on the third
        // enum entry selects index 2.
        var findIndex = 0
        for ((index,showState) in mOrderShowStates.withIndex()){
            vb.tabLayout.addTab(vb.tabLayout.newTab().setText(showState.stateName))
            if (mOrderState == showState.state){
                findIndex = index
            }
        }
        // The tab is selected before the listener is attached, so this does not reload; the first
        // load comes from the onRefresh call at the end of initView.
        vb.tabLayout.getTabAt(findIndex)?.select()

        // 监听
        vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener {
            // The helper was built with onReload as its reload callback, so every tab change loads
            // again through it.
            mRefreshHelper.onRefresh()
        })
        vb.recyclerView.addItemDecoration(ADDividerItemDecoration(this,R.drawable.linear_layout_line_8))

        // 点击
        mUserOrderAdapter.setOnClickAdapterListenter { v, position ->
            mOrderViewModel.handOrderClick(this,mUserOrderAdapter.getItem(position),v.id)
        }

        // 结果
        mOrderViewModel.getHandSuccess().observe(this){
            // Reloads the current tab using the helper's current page.
            onReload()
        }
        mRefreshHelper.onRefresh()
    }

    private fun onReload(){
        // The tab position indexes mOrderShowStates directly, because tabs were added in enum
        // order.
        launchUI({
            getMallApi().orderList(
                    mOrderShowStates[vb.tabLayout.selectedTabPosition].state,
                    mRefreshHelper.page).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    /**
     * The order number is passed under "mOrderSn", and the list reloads once that screen returns.
     */
    private fun openUserOrderDetails(orderSn: String) {
        launchStartActivityForResult(UserOrderDetailsActivity::class.java, false,
                {
                    putString("mOrderSn", orderSn)
                }
        ) { onReload() }
    }

    inner class UserOrderAdapter : BaseRecyclerAdapter<ItemUserOrderCenterBinding, OrderDetailBean>() {

        override fun onBindViewHolder(vb: ItemUserOrderCenterBinding, bean: OrderDetailBean, position: Int) {
            vb.tvShopName.text = bean.orderType
            vb.tvOrderStatus.text = mOrderShowStateMap[bean.orderStatus] ?: "未知"
            // The count is the first goods entry's number, not a total; only the price part is
            // bolded.
            vb.tvPriceNote.textSpan("共${bean.goodsList[0].number}件 合计：￥${bean.buildPrice(bean.orderPrice)}"){
                setSpanText(bean.buildPrice(bean.orderPrice))
                addBoldSpan()
            }

            // The nested adapter and its layout manager are created once per holder and reused
            // when it is rebound.
            val childAdapter = (vb.rvUserOrder.adapter as? ShoppingCartGoodsAdapter) ?: ShoppingCartGoodsAdapter().also {
                vb.rvUserOrder.adapter = it
                vb.rvUserOrder.layoutManager = FullyLinearLayoutManager(vb.rvUserOrder.context)
            }

            // Set before the data so that goods rows format prices with this order and open this
            // order on click.
            childAdapter.mOrderDetailBean = bean
            childAdapter.setDatas(bean.goodsList)
            childAdapter.notifyDataSetChanged()

            // Pay and cancel appear together, only for OBLIGATION; confirm-receipt appears only
            // for DELIVERED.
            vb.textOrderButtonPay.visibility = if (bean.orderStatus.equals(GoodsOrderStateEnum.OBLIGATION.state)) View.VISIBLE else View.GONE
            vb.textOrderButtonCancel.visibility = vb.textOrderButtonPay.visibility
            vb.textOrderButtonConfirmReceip.visibility = if (bean.orderStatus.equals(GoodsOrderStateEnum.DELIVERED.state)) View.VISIBLE else View.GONE
            setViewClick(position, vb.rootView, vb.textOrderButtonPay, vb.textOrderButtonCancel,vb.textOrderButtonConfirmReceip)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            val item = getItem(position)
            when (v.id) {
                // Only the root view is handled here.
                com.ixnevia.boss.ui.R.id.rootView -> openUserOrderDetails(item.orderSn)
            }
        }
    }

    inner class ShoppingCartGoodsAdapter : BaseRecyclerAdapter<ItemUserOrderCenterGoodsBinding, ConfirmOrderGoodsBean>() {
        /**
         * The order these goods belong to; it stays null until the parent row binds it.
         */
        var mOrderDetailBean: OrderDetailBean? = null

        override fun onBindViewHolder(vb: ItemUserOrderCenterGoodsBinding, bean: ConfirmOrderGoodsBean, position: Int) {
            GlideUtils.intoRoundedCorners(vb.ivShopHead.context,bean.picUrl,vb.ivShopHead,round = 5)
            vb.tvGoodsName.text = bean.goodsName
            vb.tvSpec.text = getString(R.string.text_shopping_cart_spec, bean.specifications.toArray(String::class.java)?.joinToString(" "))
            // The price is filled only once the owning order is known.
            mOrderDetailBean?.let { vb.tvSpecPrice.text = getString(R.string.text_pay_fee_rmb, it.buildPrice(bean.price)) }
            vb.tvNumber.text = "x${bean.number}"
            setViewClick(position, vb.root)
        }

        override fun subOnClickAdapter(v: View, position: Int) {
            // A click on any goods row opens its parent order.
            mOrderDetailBean?.let { openUserOrderDetails(it.orderSn) }
        }
    }
}
