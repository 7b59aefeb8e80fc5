/*
 * Shows the phone top-up screen, where the user picks a price option and pays for credit to an
 * entered number. initData loads the price list into a grid adapter and marks the first entry as
 * checked. The pay button reads that adapter's checked item and creates a mobile order from it. It
 * then fills a pay channel with the returned order number and amount and calls pay. The title
 * bar's right text opens the top-up record screen.
 */
package com.ixnevia.boss.ui.activity.commom

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.MobilePayPriceVo
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.ActivityPrepaidRefillBinding
import com.ixnevia.boss.databinding.ItemPrepaidRefillBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseSignCheckAdapter
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.pay
import com.ixnevia.boss.ui.helper.payChannel
import com.ixnevia.boss.ui.utils.FullyGridLayoutManager
import com.yanzhenjie.sofia.Utils
import java.math.BigDecimal

//话费充值
class PrepaidRefillActivity : BaseActivity<ActivityPrepaidRefillBinding>() {

    /**
     * This one adapter is shared: initData fills it, and the pay click reads its check item as the
     * chosen price.
     */
    private val mPrepaidRefillAdapter = PrepaidRefillAdapter()

    override fun initView() {
        Utils.invasionStatusBar(this)
        // Registers both views so their clicks are routed to onClick below.
        bindViewClick(vb.buttonPay, vb.titleBar.rightTextView)
        vb.titleBar.setRightTextColor(toColor(R.color.white))
        vb.titleBar.setRightStr("充值记录")
    }

    override fun onClick(v: View) {
        when (v) {
            vb.titleBar.rightTextView -> {
                startActivity(Intent(this, PrepaidRefillRecordActivity::class.java))
            }
            vb.buttonPay -> {
                // Only the length is checked, not the characters, so a 10-digit entry shows the
                // error toast and no request is sent.
                if (vb.etPhone.getValue().length != 11) {
                    toastMessageLong("手机号码错误")
                    return
                }
                // The keyboard is hidden before the network work starts.
                com.ixnevia.boss.ui.utils.Utils.hideSoftInput(this)
                launchUI({
                    val showPriceVo = mPrepaidRefillAdapter.check
                    // The channel is built from the discounted price, while its order fields are
                    // filled only after the order request returns.
                    val payChannel = payChannel(
                        showPriceVo.price,
                        BigDecimal.ZERO,
                        false,
                    )
                    // The order is created with the face value showPrice and the phone text; if
                    // toData yields null, orderSn and orderPrice are set to null below.
                    val payOrder = mallApi.mobileOrder(showPriceVo.showPrice, vb.etPhone.getValue())
                        .toData()
                    payChannel.orderType = 4
                    payChannel.orderSn = payOrder?.orderNo
                    payChannel.orderPrice = payOrder?.payAmount
                    // The success toast shows only when pay returns true.
                    if (pay(payChannel)) {
                        toastMessageLong("充值成功")
                    }
                }, ApiObserver(this))
            }
        }
    }

    override fun initData() {
        launchUI({
            // A null or empty price list becomes an empty list; otherwise the first entry gets
            // check = true, so with three options the first is preselected.
            mPrepaidRefillAdapter.setDatas(
                mallApi.priceList().toData()
                    ?.ifEmpty { null }?.also { it[0].check = true } ?: arrayListOf()
            )
            (vb.rvList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Lays the price options out in three columns.
            vb.rvList.layoutManager = FullyGridLayoutManager(mThis, 3)
            vb.rvList.adapter = mPrepaidRefillAdapter
        }, ApiObserver(this))
    }

    class PrepaidRefillAdapter :
        BaseSignCheckAdapter<ItemPrepaidRefillBinding, MobilePayPriceVo>() {
        override fun onBindViewHolder(
            vb: ItemPrepaidRefillBinding,
            bean: MobilePayPriceVo,
            position: Int,
        ) {
            // A checked item gets a filled main-color rounded background with white text, and an
            // unchecked one gets a 1dp main-color outline; a fresh drawable is built on every
            // bind.
            if (bean.check) {
                ViewCompat.setBackground(
                    vb.rootView,
                    GradientDrawable().apply {
                        cornerRadius = getDp(10).toFloat()
                        setColor(toColor(R.color.main_color))
                    }
                )
                vb.tvShowPrice.setTextColor(toColor(R.color.white))
                vb.tvPrice.setTextColor(toColor(R.color.white))
            } else {
                ViewCompat.setBackground(
                    vb.rootView,
                    GradientDrawable().apply {
                        cornerRadius = getDp(10).toFloat()
                        setStroke(getDp(1), toColor(R.color.main_color))
                    }
                )
                vb.tvShowPrice.setTextColor(toColor(R.color.text_color))
                vb.tvPrice.setTextColor(toColor(R.color.main_color))
            }
            // The face value is followed by the currency unit, and the discounted price is shown
            // under a discount label.
            vb.tvShowPrice.text = "${bean.showPrice.formatPrice()}元"
            vb.tvPrice.text = "优惠价${bean.price.formatPrice()}"
            // The whole item is the click target, registered with its position in the base
            // adapter.
            setViewClick(position, vb.rootView)
        }
    }

}
