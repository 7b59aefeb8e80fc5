/*
 * Shows a paged list of gift orders the user has sent, filtered by a status tab, and lets each row
 * cancel, pay for, transfer or cancel the transfer of its order. initView adds one tab per
 * GiftWarehouseSendStateEnum value, and selecting a tab calls mRefreshHelper.onRefresh. onReload
 * requests the selected tab's state at mRefreshHelper's page. onBindViewHolder picks the visible
 * row buttons from the order status and registers them with the adapter, whose clicks reach
 * onClick. onClick runs the chosen action in a coroutine and refreshes the list when the action
 * yields true.
 */
package com.ixnevia.boss.ui.fragment.order

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.bean.GiftWarehouseSendStateEnum
import com.ixnevia.boss.databinding.FragmentGiftWarehouseListBinding
import com.ixnevia.boss.databinding.ItemGiftWarehouseBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.helper.ShareHelper
import com.ixnevia.boss.ui.helper.pay
import com.ixnevia.boss.ui.helper.payChannel
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import kotlinx.coroutines.suspendCancellableCoroutine
import java.math.BigDecimal
import kotlin.coroutines.resume

/**
 * 赠送
 */
class GiftWarehouseSendFragment : GiftWarehouseListFragment<FragmentGiftWarehouseListBinding>() {
    companion object {
        /**
         * Tabs are added in this array's order, so tab index i maps to stateEnum[i].
         */
        private val stateEnum = GiftWarehouseSendStateEnum.values()
        /**
         * Maps a server status code to its enum entry so a row can show its label.
         */
        private val stateEnumMap = GiftWarehouseSendStateEnum.values().associateBy { it.state }
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        for (state in stateEnum) {
            vb.tabLayout.addTab(vb.tabLayout.newTab().setText(state.stateName))
        }
        vb.tabLayout.addOnTabSelectedListener(OnTabSelectedListener {
            mRefreshHelper.onRefresh()
        })
        super.initView(rootView, savedInstanceState)
        mGiftWarehouseAdapter.setOnClickAdapterListenter { view, position ->
            onClick(view, position)
        }
    }

    override fun onReload() {
        launchUI({
            // The tab position indexes stateEnum directly, which works because the tabs were
            // created from that same array.
            getMallApi().giveOrder(stateEnum[vb.tabLayout.selectedTabPosition].state, mRefreshHelper.page).toData()
                ?.records
        }, mRefreshHelper.handApiObserver())
    }

    private fun onClick(view: View, position: Int) {
        // The bean is read once, before the coroutine starts, so every branch acts on the order of
        // the clicked row.
        val bean = mGiftWarehouseAdapter.getItem(position)
        // The value of the when is passed to onSuccess. The list is refreshed only when a branch
        // yields true: a confirmed cancel, or a finished transfer flow.
        launchUI({
            when (view.id) {
                R.id.button_cancel_order -> {
                    // Suspends until the user presses a dialog button. The Boolean gates the API
                    // call and, through also, becomes the branch value, so declining yields false
                    // and skips the refresh.
                    suspendCancellableCoroutine<Boolean> { coroutine ->
                        showAlertDialog {
                            message(message = "确定取消订单吗?")
                            negativeButton { coroutine.resume(false) }
                            positiveButton {
                                coroutine.resume(true)
                            }
                        }
                    }.also {
                        if (it) {
                            getMallApi().cancelOrder(bean.orderSn).toData()
                        }
                    }
                }
                R.id.button_pay_order -> {
                    val activity = context as BaseActivity<*>
                    var discountFee = BigDecimal.ZERO
                    // Only goods types 2 and 3 ask the server for a discount by order number. A
                    // missing discount falls back to zero before the pay channel is chosen.
                    if (bean.goodsType in 2..3) {
                        discountFee = getMallApi().discount(null, bean.orderSn, null).toData()?.discount
                            ?: BigDecimal.ZERO
                    }
                    val payModel =
                        activity.payChannel(bean.orderPrice, discountFee)

                    payModel.orderSn = bean.orderSn
                    activity.pay(payModel)
                }
                R.id.button_increase -> {
                    // The share card is built from the first goods entry only, so the order is
                    // expected to hold at least one goods item.
                    val goodsBean = bean.goodsList[0]
                    ShareHelper.orderTransfer(
                        mThis, vb.viewOrderTransfer,
                        goodsBean.picUrl, goodsBean.goodsName, goodsBean.vipPriceDesc,
                        goodsBean.marketPriceDesc, bean.orderSn
                    )?.join()
                    // Yields true even when orderTransfer returns null, so the list still
                    // refreshes.
                    true
                }
                R.id.button_cancel_increase -> {
                    suspendCancellableCoroutine<Boolean> { coroutine ->
                        showAlertDialog {
                            message(message = "确定取消赠送吗?")
                            negativeButton { coroutine.resume(false) }
                            positiveButton {
                                coroutine.resume(true)
                            }
                        }
                    }.also {
                        if (it) {
                            getMallApi().cancelTransfer(bean.orderSn).toData()
                        }
                    }
                }
                else -> false
            }
        }, ApiObserver(context, showLoading = false, onSuccess = {
            if (it == true) {
                mRefreshHelper.onRefresh()
            }
        }))
    }

    override fun onBindViewHolder(
        vb: ItemGiftWarehouseBinding,
        bean: GiftOrderDetailBean,
        position: Int
    ) {
        // A status missing from stateEnumMap shows an empty label.
        vb.tvState.text = stateEnumMap[bean.status]?.stateName ?: ""
        // All buttons are hidden first so a reused row keeps none from its previous binding. Each
        // status then shows only its own set.
        vb.llButton.children.forEach {
            it.isGone = true
        }
        when (bean.status) {
            GiftWarehouseSendStateEnum.WAIT_PAY.state -> {
                vb.buttonCancelOrder.isVisible = true
                vb.buttonPayOrder.isVisible = true
            }
            GiftWarehouseSendStateEnum.WAIT_TRANSFER.state -> {
                // 商品类型2、3不显示取消订单
                if (bean.goodsType in 2..3) {
                    vb.buttonCancelOrder.isGone = true
                } else {
                    vb.buttonCancelOrder.isVisible = true
                }
                vb.buttonIncrease.isVisible = true
            }
            GiftWarehouseSendStateEnum.HAVE_TRANSFER.state -> {
                vb.buttonIncrease.isVisible = true
                vb.buttonCancelIncrease.isVisible = true
            }
        }
        // The button bar is hidden when no button is visible, for example for a status with no
        // branch above.
        vb.llButton.isVisible = vb.llButton.children.any { !it.isGone }


        // The time line shows only when giveTime is non-empty.
        vb.tvGiveTime.isVisible = bean.giveTime.isNotEmpty()
        vb.tvGiveTime.text = "${bean.giveTime}送出"

        // The receiver line shows only when the phone is non-empty.
        vb.tvReceiveUserPhone.isVisible = bean.receiveUserPhone.isNotEmpty()
        vb.tvReceiveUserPhone.text = "已被${bean.receiveUserPhone}于${bean.receiveTime}接收"
        // Registers the four buttons with the row position so that adapter clicks reach onClick
        // with this index.
        mGiftWarehouseAdapter.setViewClick(
            position,
            vb.buttonCancelOrder,
            vb.buttonPayOrder,
            vb.buttonIncrease,
            vb.buttonCancelIncrease
        )
    }
}
