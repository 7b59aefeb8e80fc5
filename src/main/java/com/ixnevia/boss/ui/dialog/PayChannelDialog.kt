/*
 * Shows a bottom-anchored payment sheet that takes the discount off the order price, lets the user
 * pick one deduction mode (none, balance or integral) and one pay channel, then reports the result
 * through payChannelListener. All three deduction radio buttons route to cbOnClick, which rewrites
 * the shared payModel and the displayed amount. The pay button fills payModel.payWay from the
 * adapter's checked channel only when the deduction did not already cover the whole price. The
 * constructor seeds the model by running the no-deduction click once.
 */
package com.ixnevia.boss.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator

import com.ixnevia.boss.R
import com.ixnevia.boss.bean.PayChannel
import com.ixnevia.boss.bean.PayModel
import com.ixnevia.boss.common.formatPriceRmb
import com.ixnevia.boss.databinding.DialogPayChannelBinding
import com.ixnevia.boss.databinding.ItemPayChannelBinding
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.helper.PAY_YE
import com.ixnevia.boss.ui.helper.PAY_YJ
import com.ixnevia.boss.ui.utils.FullyLinearLayoutManager
import com.ixnevia.boss.ui.utils.GlideUtils

import java.math.BigDecimal

class PayChannelDialog constructor(context: Context,
                                   showDk:Boolean,
                                   private var orderPrice: BigDecimal,
                                   discount:BigDecimal,
                                   payChannels:MutableList<PayChannel>,
                                   cancelClickListener: View.OnClickListener? = null,
                                    payChannelListener:((payModel:PayModel)->Unit)? = null)
    : Dialog(context, R.style.bottomDimLoadingdialog) {

    private val mPayChannelAdapter = PayChannelAdapter()
    private val vb: DialogPayChannelBinding = DialogPayChannelBinding.inflate(LayoutInflater.from(context))


    /**
     * Shared result object: cbOnClick rewrites its price, deduction and payWay fields on each
     * selection, and the pay button hands this same instance to payChannelListener.
     */
    private var payModel = PayModel()

    init {
        setContentView(vb.root)


        // orderPrice is reassigned here, so every later deduction in cbOnClick works on the
        // discounted amount, e.g. 100 minus a discount of 10 gives 90.
        orderPrice = orderPrice.subtract(discount)
        vb.tvMoney.text = orderPrice.formatPriceRmb()
        if(discount > BigDecimal.ZERO){
            vb.tvDiscountPrice.text = "(预抵扣${discount.formatPriceRmb()})"
        }

        // Pre-selects the first channel; payChannels must hold at least one entry or this indexing
        // throws.
        payChannels[0].check = true
        mPayChannelAdapter.setDatas(payChannels)
        vb.rvPayChannel.layoutManager = FullyLinearLayoutManager(context)
        vb.rvPayChannel.adapter = mPayChannelAdapter
        (vb.rvPayChannel.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        vb.tvCancel.setOnClickListener {
            dismiss()
            cancelClickListener?.onClick(it)
        }

        vb.buttonPay.setOnClickListener {
            // A non-null payWay means balance or integral covered the whole price, so no channel
            // code is filled in.
            if(payModel.payWay==null){
                payModel.payWay = mPayChannelAdapter.check.channelCode
            }
            payChannelListener?.invoke(payModel)
            dismiss()
        }

        vb.clDk.isVisible = showDk
        vb.cbNoDk.setOnClickListener (::cbOnClick)
        vb.cbYeDk.setOnClickListener (::cbOnClick)
        vb.cbYjDk.setOnClickListener (::cbOnClick)

        // Starts with no deduction, which sets payModel.orderPrice to the discounted price and
        // writes the same amount back into tvMoney.
        cbOnClick(vb.cbNoDk)


        // Back presses and outside taps do not close the dialog; the cancel and pay handlers above
        // call dismiss themselves.
        setCancelable(false)
        window?.apply {
            val attributes = attributes
            // 显示宽度
            attributes.width = this@PayChannelDialog.context.resources.displayMetrics.widthPixels
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Keeps a single selection by clearing all three buttons and then checking the clicked one.
     */
    private fun cbOnClick(view: View){
        vb.cbNoDk.isChecked = false
        vb.cbYeDk.isChecked = false
        vb.cbYjDk.isChecked = false

        (view as RadioButton).isChecked = true
        when(view){
            vb.cbYeDk->{
                payModel.integral = null
                // With orderPrice 90, a balance of 30 gives orderPrice 60, balance 30 and payWay
                // null; a balance of 120 gives orderPrice 0, balance 90 and payWay PAY_YE, so the
                // pay button skips the channel code.
                payModel.orderPrice = orderPrice.subtract(UserCache.getBalanceTotal().balance).max(BigDecimal.ZERO)
                payModel.balance = orderPrice.min(UserCache.getBalanceTotal().balance)
                payModel.payWay = if(payModel.balance==orderPrice) PAY_YE else null
                vb.tvDk.text = "可抵扣${payModel.balance.formatPriceRmb()}"
            }
            vb.cbYjDk->{
                // Same rule as the balance branch but using the integral total; balance is cleared
                // so only one deduction is reported.
                payModel.balance = null
                payModel.orderPrice = orderPrice.subtract(UserCache.getBalanceTotal().integral).max(BigDecimal.ZERO)
                payModel.integral = orderPrice.min(UserCache.getBalanceTotal().integral)
                payModel.payWay = if(payModel.integral==orderPrice) PAY_YJ else null
                vb.tvDk.text = "可抵扣${payModel.integral.formatPriceRmb()}"
            }
            vb.cbNoDk->{
                payModel.orderPrice = orderPrice
                payModel.integral = null
                payModel.balance = null
                payModel.payWay = null
                vb.tvDk.text = ""
            }
        }
        // Shows the amount still to pay after the deduction, not just the discounted price.
        vb.tvMoney.text = payModel.orderPrice.formatPriceRmb()
    }

    class PayChannelAdapter : BaseSignCheckAdapter<ItemPayChannelBinding, PayChannel>() {
        /**
         * Binds icon, name and check state; the mask view's click is registered through
         * setViewClick with this row's position.
         */
        override fun onBindViewHolder(vb: ItemPayChannelBinding, bean: PayChannel, position: Int) {
            GlideUtils.intoView(vb.ivPay.context, bean.img, vb.ivPay)
            vb.tvWx.text = bean.channelName
            vb.cbCheck.isChecked= bean.check
            setViewClick(position, vb.viewMask)
        }
    }

}
