/*
 * Shows one member mall order, loaded by order number from either the gift-order or the
 * normal-order endpoint depending on the injected type. Each load stores the returned
 * OrderDetailBean and fills the product list, status, address, time and shipping rows and the
 * bottom action buttons from it. Clicks act on that stored bean. Successful view-model actions,
 * returning activities, the LoadSir retry and the countdown nearing zero all call onReload, so
 * every refresh goes through the same rendering path.
 */
package com.ixnevia.boss.ui.activity.mall

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.GoodsOrderStateEnum
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.common.emptyGone
import com.ixnevia.boss.databinding.ActivityUserOrderDetailsBinding
import com.ixnevia.boss.ui.adapter.ConfirmOrderShopAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.ext.gone
import com.ixnevia.boss.ui.ext.showLoadingCallback
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.visible
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager
import com.ixnevia.boss.ui.viewmodel.OrderViewModel
import com.ixnevia.boss.utils.ViewUtils

/** 会员订单详情 */
class UserOrderDetailsActivity : BaseActivity<ActivityUserOrderDetailsBinding>() {

    private val mOrderViewModel: OrderViewModel by viewModels()

    /**
     * Order number taken from the launch bundle and sent to whichever detail endpoint onReload
     * picks.
     */
    private val mOrderSn: String by InjectBundle()
    /**
     * Defaults to 1 when the bundle has no value; only 2 selects the gift-order endpoint, and any
     * other value uses the normal one.
     */
    private val type by InjectBundle { 1 }
    /**
     * Registered lazily, so the root view is wrapped on first use in initData; the retry action
     * re-runs onReload.
     */
    private val mLoadService: LoadService<*> by lazy {
        LoadSirHelper.register(vb.rootView) {
            onReload()
        }
    }
    private val mConfirmOrderShopAdapter = ConfirmOrderShopAdapter()
    /**
     * Null until a load returns data, and set back to null if a load returns none.
     */
    private var mOrderDetailBean: OrderDetailBean? = null

    override fun initView() {
        bindViewClick(
            vb.buttonCopy,
            vb.buttonCopyShipSn,
            vb.textOrderButtonPay,
            vb.textOrderButtonCancel,
            vb.textOrderButtonLogistics,
            vb.textOrderButtonConfirmReceip,
            vb.textOrderButtonEvaluate,
            vb.textOrderButtonDelete
        )
        vb.rvOrder.adapter = mConfirmOrderShopAdapter
        vb.rvOrder.layoutManager = FullyLinearLayoutManager(this)

        // Fires after a pay or cancel handled by the view model succeeds; RESULT_OK tells the
        // caller the order changed, then the screen refetches the order.
        mOrderViewModel.getHandSuccess().observe(this) {
            setResult(RESULT_OK)
            onReload()
        }
    }

    override fun onClick(v: View) {
        // Every tap is ignored while no order is loaded, so buttons do nothing before the first
        // response.
        val bean = mOrderDetailBean ?: return
        when (v) {
            vb.buttonCopy -> bean.orderSn.clipboard()
            vb.buttonCopyShipSn -> bean.shipSn.clipboard()
            // Pay and cancel both pass the view id to the view model, which chooses the action
            // from it; success returns through getHandSuccess.
            vb.textOrderButtonPay -> mOrderViewModel.handOrderClick(mThis, bean, v.id)
            vb.textOrderButtonCancel -> mOrderViewModel.handOrderClick(mThis, bean, v.id)
            vb.textOrderButtonLogistics -> startActivity(
                Intent(
                    this,
                    LogisticsActivity::class.java
                ).apply {
                    putExtra("orderSn", bean.orderSn)
                })
        }
    }

    override fun initData() {
        // Only the first load explicitly shows the loading page; later reloads come straight
        // through onReload.
        mLoadService.showLoadingCallback()
        onReload()
    }

    private fun onReload() {
        launchUI({
            if (type == 2) {
                mallApi.giveOrderDetail(mOrderSn).toData()
            } else {
                mallApi.orderDetail(mOrderSn).toData()
            }
        }, ApiObserver(loadService = mLoadService) { bean ->
            mOrderDetailBean = bean
            if (bean != null) {
                // Hide the countdown and stop any running timer first, so repeated reloads never
                // leave two timers updating the same view.
                vb.tvCountDown.gone()
                mOrderViewModel.cancelOrderCountDownJob()
                if (GoodsOrderStateEnum.OBLIGATION.state == bean.orderStatus) {
                    // 待付款
                    vb.tvCountDown.isVisible = bean.ramainSeconds > 0
                    mOrderViewModel.orderCountDown(bean.ramainSeconds) {
                        // At 1 second left the order is fetched again, so the status shown follows
                        // the server; otherwise the text shows minutes and seconds, e.g. 125 gives
                        // 2 and 5.
                        if (1 == it) {
                            onReload()
                        }
                        vb.tvCountDown.text =
                            getString(R.string.text_user_order_details_surplus, it / 60, it % 60)
                    }
                }
                // The adapter receives a one-item list holding the whole order bean.
                mConfirmOrderShopAdapter.setDatas(mutableListOf(bean))
                mConfirmOrderShopAdapter.notifyDataSetChanged()
                // Status text comes from the order-center map; a status missing from the map
                // leaves the view without text.
                vb.tvStatus.text = UserOrderCenterActivity.mOrderShowStateMap[bean.orderStatus]
                if (GoodsOrderStateEnum.REFUNDED.state == bean.orderStatus) {
                    // For refunded orders the countdown view is reused to show the remark instead
                    // of a timer.
                    vb.tvCountDown.visibility = View.VISIBLE
                    vb.tvCountDown.text = bean.remark
                }
                // The whole consignee block is hidden when the address is empty.
                vb.groupAddress.isVisible = bean.address.isNotEmpty()
                vb.tvName.text = bean.consignee
                vb.tvPhome.text = bean.mobile
                vb.tvAddressDetails.text = bean.address

                vb.tvOrderNo.emptyGone(bean.orderSn, R.string.text_user_order_details_no)
                vb.tvCreateTime.emptyGone(
                    bean.createTime,
                    R.string.text_user_order_details_create_time
                )
                vb.tvSendTime.emptyGone(
                    bean.shipTime,
                    R.string.text_user_order_details_send_time
                )
                vb.tvPayTime.emptyGone(bean.payTime, R.string.text_user_order_details_pay_time)
                vb.tvDealTime.emptyGone(
                    bean.confirmTime,
                    R.string.text_user_order_details_deal_time
                )
                vb.tvShipChannel.emptyGone(
                    bean.shipChannel,
                    R.string.text_user_order_details_ship_channel
                )
                vb.tvShipSn.emptyGone(bean.shipSn, R.string.text_user_order_details_ship_sn)
                vb.buttonCopyShipSn.visibility =
                    if (bean.shipSn.isNotBlank()) View.VISIBLE else View.GONE
                // Each row's current text is re-rendered with its value part coloured in the hint
                // colour; this must run after emptyGone has set that text.
                vb.tvOrderNo.textSpan(vb.tvOrderNo.text.toString()) {
                    setSpanText(bean.orderSn)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvCreateTime.textSpan(vb.tvCreateTime.text.toString()) {
                    setSpanText(bean.createTime)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvSendTime.textSpan(vb.tvSendTime.text.toString()) {
                    setSpanText(bean.shipTime)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvPayTime.textSpan(vb.tvPayTime.text.toString()) {
                    setSpanText(bean.payTime)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvDealTime.textSpan(vb.tvDealTime.text.toString()) {
                    setSpanText(bean.confirmTime)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvShipChannel.textSpan(vb.tvShipChannel.text.toString()) {
                    setSpanText(bean.shipChannel)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                vb.tvShipSn.textSpan(vb.tvShipSn.text.toString()) {
                    setSpanText(bean.shipSn)
                    addForegroundColorSpan(toColor(R.color.text_hint_color_2))
                }
                // All action buttons are hidden on every load before the state decides which to
                // reveal, so buttons from an earlier status never linger after a reload.
                ViewUtils.setVisibility(
                    View.GONE,
                    vb.textOrderButtonPay,
                    vb.textOrderButtonCancel,
                    vb.textOrderButtonLogistics,
                    vb.textOrderButtonConfirmReceip,
                    vb.textOrderButtonEvaluate,
                    vb.textOrderButtonDelete
                )
                vb.llBottom.visible()
                // Only the unpaid state reveals buttons here, namely pay and cancel.
                when (bean.orderStatus) {
                    GoodsOrderStateEnum.OBLIGATION.state -> { // 待付款
                        ViewUtils.setVisibility(
                            View.VISIBLE,
                            vb.textOrderButtonPay,
                            vb.textOrderButtonCancel
                        )

                    }
                }
                // Logistics is offered in any state once a shipping number exists.
                if (bean.shipSn.isNotEmpty()) {
                    ViewUtils.setVisibility(
                        View.VISIBLE,
                        vb.textOrderButtonLogistics,
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from a started activity triggers a reload, whatever its request or result
        // code.
        onReload()
    }
}
