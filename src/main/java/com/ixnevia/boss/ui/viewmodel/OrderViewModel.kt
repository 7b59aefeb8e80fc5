/*
 * Handles order actions from an order screen. A click's view id routes to payment or to a confirm
 * dialog that calls the mall API, and each success posts an empty string to handSuccess so
 * observers can react. A separate countdown job, kept in viewModelScope, reports the remaining
 * seconds to a listener once per second.
 */
package com.ixnevia.boss.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.OrderDetailBean
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseViewModel
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.helper.pay
import com.ixnevia.boss.ui.helper.payChannel
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderViewModel:BaseViewModel() {

    /**
     * The posted value carries no data; only the emission itself signals that an action succeeded.
     */
    private val handSuccess = MutableLiveData<String>()
    fun getHandSuccess(): MutableLiveData<String> {
        return handSuccess
    }

    private var orderCountDownJob: Job? = null

    fun handOrderClick(context: Context, orderDetailBean:OrderDetailBean, viewId: Int?) {
        // Any other id, including null, does nothing.
        when (viewId) {
            R.id.textOrderButtonPay ->{
                orderPay(context,orderDetailBean)
            }
            R.id.textOrderButtonCancel ->{
                orderCancel(context,orderDetailBean)
            }
            R.id.textOrderButtonConfirmReceip ->{
                orderConfirm(context,orderDetailBean)
            }
        }
    }

    private fun orderPay(context: Context, bean:OrderDetailBean) {
        launchUI({
            // The amount is order price plus freight. A discount is fetched only when type is 2
            // and goodsType is 2 or 3, and a missing discount becomes zero. The last argument is
            // false only for goodsType 7. The context must be a BaseActivity for the cast to
            // succeed.
            val payChannelModel = (context as BaseActivity<*>).payChannel(bean.orderPrice.add(bean.freightPrice), if (bean.type == 2 && (bean.goodsType >= 2 && bean.goodsType < 4)) {
                mallApi.discount(null, bean.orderSn, null).toData()?.discount ?: BigDecimal.ZERO
            } else {
                BigDecimal.ZERO
            }, bean.goodsType != 7)
            payChannelModel.orderSn = bean.orderSn
            context.pay(payChannelModel)
        },ApiObserver(context){
            // Only a result of exactly true counts as success; false or null leave handSuccess
            // unchanged.
            if (it==true){
                handSuccess.value=""
            }
        })
    }

    private fun orderCancel(context: Context, bean:OrderDetailBean) {
        context.showAlertDialog {
            message(text = "确定取消该订单吗?")
            negativeButton {  }
            positiveButton {
                // The request runs only after the positive button; the negative button just closes
                // the dialog.
                launchUI({
                    mallApi.orderCancel(bean.orderSn).toData()
                },ApiObserver(context){ _: Any? ->
                    handSuccess.value=""
                })
            }
        }
    }

    private fun orderConfirm(context: Context, bean:OrderDetailBean) {
        context.showAlertDialog {
            message(text = "确认收货吗?")
            negativeButton {  }
            positiveButton {
                launchUI({
                    mallApi.orderConfirm(bean.orderSn).toData()
                },ApiObserver(context){ _: Any? ->
                    handSuccess.value=""
                })
            }
        }
    }

    //取消订单支付倒计时
    fun cancelOrderCountDownJob(): Unit? {
        // Returns null when no countdown was ever started.
        return orderCountDownJob?.cancel()
    }

    /**
     * @ramainSeconds:单位 秒
     * @listener 当前剩余时间,单位 秒
     */
    fun orderCountDown(ramainSeconds:Int,listener: (Int) -> Unit) {
        // The listener gets the full value at once and then one tick per second. For example, 3
        // gives 3 immediately, then 2, 1 and 0. With 0 or less, only the immediate call happens.
        listener.invoke(ramainSeconds)
        // Cancelling the previous job first keeps two countdowns from driving listeners at once.
        orderCountDownJob?.cancel()
        orderCountDownJob= viewModelScope.launch {
            for(i in 0 until ramainSeconds){
                delay(1000)
                listener.invoke(ramainSeconds-i-1)
            }
        }
    }
}
