/*
 * Shows a paged list of received gift orders for the receive state passed in the arguments. For
 * states other than the waiting one, a tab row of sub-state filters is built. The selected
 * sub-state goes into one of three nullable status fields, and onReload sends that field with the
 * state and page to receiveOrder. A tab change updates the field and refreshes the list. Row
 * buttons lead to onClick, which runs each action in a coroutine, suspends on a share card, dialog
 * or activity result, and refreshes only when the action reports true.
 */
package com.ixnevia.boss.ui.fragment.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.bean.GiftWarehouseReceiveHangingSaleStateEnum
import com.ixnevia.boss.bean.GiftWarehouseReceivePassOnStateEnum
import com.ixnevia.boss.bean.GiftWarehouseReceiveSelfUseStateEnum
import com.ixnevia.boss.bean.GiftWarehouseReceiveStateEnum
import com.ixnevia.boss.bean.MallPageBean
import com.ixnevia.boss.bean.PreSaleVO
import com.ixnevia.boss.databinding.FragmentGiftWarehouseListBinding
import com.ixnevia.boss.databinding.ItemGiftWarehouseBinding
import com.ixnevia.boss.ui.activity.mall.SelfUseSendActivity
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.dialog.HangingSaleDialog
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.ShareHelper
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftWarehouseReceiveRvFragment : GiftWarehouseListFragment<FragmentGiftWarehouseListBinding>() {

    companion object {
        /**
         * The enum goes into the fragment arguments, which survive fragment recreation, and is
         * read back through the InjectBundle-delegated stateEnum property.
         */
        fun newInstance(stateEnum: GiftWarehouseReceiveStateEnum): GiftWarehouseReceiveRvFragment {
            val fragment = GiftWarehouseReceiveRvFragment()
            val bundle = Bundle()
            bundle.putParcelable("stateEnum", stateEnum)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val stateEnum: GiftWarehouseReceiveStateEnum by InjectBundle()
    /**
     * For a given stateEnum at most one of these three fields is ever set; the others stay null
     * and are passed to receiveOrder as null.
     */
    private var giveStatus: Int? = null //传递状态
    private var ownStatus: Int? = null //自用状态
    private var saleStatus: Int? = null //挂卖状态
    private val selfUseStateEnum = GiftWarehouseReceiveSelfUseStateEnum.values()
    private val passOnStateEnum = GiftWarehouseReceivePassOnStateEnum.values()
    private val hangingSaleStateEnum = GiftWarehouseReceiveHangingSaleStateEnum.values()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // WAIT_HANDLE has no sub-state filters, so its tab row is hidden and no status field is
        // set.
        vb.tabLayout.visibility = if (stateEnum != GiftWarehouseReceiveStateEnum.WAIT_HANDLE) View.VISIBLE else View.GONE
        when (stateEnum) {
            GiftWarehouseReceiveStateEnum.SELF_USE -> {
                selfUseStateEnum.forEach {
                    vb.tabLayout.addTab(vb.tabLayout.newTab().setText(it.stateName))
                }
                // The first tab's state is set by hand because the listener below is attached
                // after the tabs are added, so no tab selection during setup triggers it. The
                // first load therefore filters by tab 0.
                ownStatus = selfUseStateEnum[0].state
                // it.position indexes the same values() array that built the tabs, so tab order
                // and array order always match.
                vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelected = {
                    ownStatus = selfUseStateEnum[it.position].state
                    mRefreshHelper.onRefresh()
                }))
            }

            GiftWarehouseReceiveStateEnum.PASS_ON -> {
                passOnStateEnum.forEach {
                    vb.tabLayout.addTab(vb.tabLayout.newTab().setText(it.stateName))
                }
                giveStatus = passOnStateEnum[0].state
                vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelected = {
                    giveStatus = passOnStateEnum[it.position].state
                    mRefreshHelper.onRefresh()
                }))
            }

            GiftWarehouseReceiveStateEnum.HANGING_SALE -> {
                hangingSaleStateEnum.forEach {
                    vb.tabLayout.addTab(vb.tabLayout.newTab().setText(it.stateName))
                }
                saleStatus = hangingSaleStateEnum[0].state
                vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener(onTabSelected = {
                    saleStatus = hangingSaleStateEnum[it.position].state
                    mRefreshHelper.onRefresh()
                }))
            }

            else -> {}
        }
        // All tab and status setup happens before the base initView runs, so the status fields
        // already hold their defaults by then.
        super.initView(rootView, savedInstanceState)
        mGiftWarehouseAdapter.setOnClickAdapterListenter(::onClick)
    }

    override fun onReload() {
        launchUI({
            // The list comes from the records of the paged result; if toData yields null, null
            // records are handed to the refresh observer.
            getMallApi(this).receiveOrder(
                stateEnum.state,
                giveStatus,
                ownStatus,
                saleStatus,
                mRefreshHelper.page
            )
                .toData<MallPageBean<GiftOrderDetailBean>>()?.records
        }, mRefreshHelper.handApiObserver())
    }

    /**
     * Every branch yields a Boolean: true means the order changed and the list must refresh, and
     * false means nothing happened.
     */
    fun onClick(view: View, position: Int) {
        val item = mGiftWarehouseAdapter.getItem(position)
        launchUI({
            when (view.id) {
                R.id.button_pass_on -> {
                    //传递
                    val goods = item.goodsList[0]
                    ShareHelper.orderTransfer(
                        mThis,
                        vb.viewOrderTransfer,
                        goods.picUrl,
                        goods.goodsName,
                        goods.vipPriceDesc,
                        goods.marketPriceDesc,
                        item.orderSn
                    )?.join()
                    // join waits for the returned job, so true is reported only after the transfer
                    // flow ends; if orderTransfer returns null, true is still returned.
                    true
                }

                R.id.button_hanging_sale -> {
                    //挂卖
                    val vo = getMallApi(this).preSale(item.orderSn).toData<PreSaleVO>()
                    // The coroutine stays suspended until the dialog's cancel or confirm callback
                    // resumes it with false or true.
                    val result = suspendCancellableCoroutine<Boolean> { c ->
                        HangingSaleDialog(
                            requireContext(),
                            vo?.recoverPrice ?: "",
                            item,
                            cancelListener = {
                                c.resume(false)
                            }, hangingSaleListener = {
                                c.resume(true)
                            }).show()
                    }
                    if (result) {
                        // sale is called only after the user confirms, and the true result then
                        // triggers a refresh.
                        getMallApi(this).sale(item.orderSn).toData<Any>()
                        toastMessageLong("已提交挂卖")
                    }
                    result
                }

                R.id.button_cancel_hanging_sale -> {
                    //取消挂卖
                    val result = suspendCancellableCoroutine<Boolean> { continuation ->
                        showAlertDialog {
                            // The dialog cannot be dismissed outside its buttons, so one of the
                            // two resume calls always ends the suspension.
                            mCancelable = false
                            message(message = "确定取消挂卖吗？")
                            negativeButton {
                                continuation.resume(false)
                            }
                            positiveButton {
                                continuation.resume(true)
                            }
                        }
                    }
                    if (result) {
                        getMallApi(this).cancelSale(item.orderSn).toData<Any>()
                        toastMessageLong("取消挂卖成功")
                    }
                    result
                }

                // Suspends until SelfUseSendActivity returns. Only RESULT_OK counts as a change
                // that refreshes the list.
                R.id.button_delivery -> {
                    //发货
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        launchStartActivityForResult(
                            SelfUseSendActivity::class.java, false,
                            {
                                // The order number is passed to the activity under the key
                                // "mOrderSn".
                                putString("mOrderSn", item.orderSn)
                            },
                            callback = {
                                continuation.resume(it.resultCode == Activity.RESULT_OK)
                            }
                        )
                    }
                }

                else -> false
            }
        }, ApiObserver(requireContext(), showLoading = false, onSuccess = {
            if (it == true) {
                // Only an explicit true refreshes; false from a cancelled dialog or an unknown
                // view id leaves the list as it is.
                mRefreshHelper.onRefresh()
            }
        }))
    }

    override fun onBindViewHolder(
        vb: ItemGiftWarehouseBinding,
        bean: GiftOrderDetailBean,
        position: Int
    ) {
        // Shows the market price text with only the price part tinted in the main color, taken
        // from the first goods entry when the list is non-empty.
        bean.goodsList.takeIf { it.size > 0 }?.also { goodsList ->
            goodsList[0]?.also { good ->
                vb.tvGoodsMoney.textSpan("市场价${good.marketPriceDesc}") {
                    setSpanText(good.marketPriceDesc)
                    addForegroundColorSpan(toColor(R.color.main_color))
                }
            }
        }

        vb.llButton.also { group ->
            group.forEach {
                // All buttons are hidden first because item views are reused, so nothing shown for
                // an earlier row leaks into this one.
                it.isVisible = false
            }
            if (bean.giveDealStatus == GiftWarehouseReceiveStateEnum.WAIT_HANDLE.state) {
                // In the waiting state, goodsType 2 or 3 hides hanging sale and pass on while
                // delivery stays visible. For example, goodsType 3 shows only the delivery button.
                vb.buttonHangingSale.isVisible = !(bean.goodsType in 2..3)
                vb.buttonPassOn.isVisible = !(bean.goodsType in 2..3)
                vb.buttonDelivery.isVisible = true
            } else if (bean.giveDealStatus == GiftWarehouseReceiveStateEnum.HANGING_SALE.state &&
                bean.saleStatus == GiftWarehouseReceiveHangingSaleStateEnum.ON_SALE.state
            ) {
                // Cancel is offered only for rows in the hanging-sale state whose sale status is
                // ON_SALE, and never for goodsType 2 or 3.
                vb.buttonCancelHangingSale.isVisible = !(bean.goodsType in 2..3)
            }

            // This runs after the state checks, so goodsType 7 hides hanging sale even in the
            // waiting state.
            if (bean.goodsType == 7) {
                vb.buttonHangingSale.isVisible = false
            }
        }

        // Registers the four buttons for this position so their clicks reach onClick with the
        // row's position.
        mGiftWarehouseAdapter.setViewClick(
            position,
            vb.buttonHangingSale,
            vb.buttonPassOn,
            vb.buttonDelivery,
            vb.buttonCancelHangingSale
        )
    }
}
