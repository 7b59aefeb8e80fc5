/*
 * Loads a balance summary from the login API, stores it in UserCache, and then fills six text
 * views from the cached copy. Each view shows a label line over a formatted amount that is drawn
 * bold, colored and larger. Two clickable rows open the integral order center and the integral
 * record screens.
 */
package com.ixnevia.boss.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.api.BalanceTotal
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.FragmentWalletSbdIntegralBinding
import com.ixnevia.boss.ui.activity.integral.IntegralOrderCenterActivity
import com.ixnevia.boss.ui.activity.integral.IntegralRecordActivity
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.TextViewSpan
import com.ixnevia.boss.ui.ext.dp
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor

class WalletSbdIntegralFragment : BaseFragment<FragmentWalletSbdIntegralBinding>() {

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        bindViewClick(vb.llOrder, vb.llRecord)
        launchUI({
            // The views below read UserCache.getBalanceTotal() rather than this local value, so
            // the save must come before the reads.
            val balanceTotal: BalanceTotal? = getLoginApi().balanceTotal().toData()
            UserCache.saveBalanceTotal(balanceTotal)
            UserCache.getBalanceTotal().sbdTotal.apply {
                // Each label and its amount are split by a newline, and the same formatted amount
                // is handed to the span as its target text.
                vb.tvTotal.textSpan("购物积分\n${userTotal.formatPrice()}") {
                    changeMoneyTextStyle(userTotal.formatPrice(), this)
                }
                vb.tvNonGrant.textSpan("排队中\n${nonGrant.formatPrice()}") {
                    changeMoneyTextStyle(nonGrant.formatPrice(), this)
                }
                vb.tvGranted.textSpan("已发放\n${granted.formatPrice()}") {
                    changeMoneyTextStyle(granted.formatPrice(), this)
                }
                vb.tvNonPromotion.textSpan("待发放推广积分\n${nonPromotion.formatPrice()}") {
                    changeMoneyTextStyle(nonPromotion.formatPrice(), this)
                }
                vb.tvSubsidyUnit.textSpan("昨日补贴份数\n${subsidyUnit.formatPrice()}") {
                    changeMoneyTextStyle(subsidyUnit.formatPrice(), this)
                }
                vb.tvSubsidyAmount.textSpan("昨日补贴金额\n${subsidyAmount.formatPrice()}") {
                    changeMoneyTextStyle(subsidyAmount.formatPrice(), this)
                }
            }
        })
    }

    /**
     * Sets the target text first, then adds bold, the text_color foreground and an 18dp absolute
     * size.
     */
    fun changeMoneyTextStyle(spanText: String, span: TextViewSpan) {
        span.spanText = spanText
        span.addBoldSpan()
        span.addForegroundColorSpan(R.color.text_color.toColor())
        span.addAbsoluteSizeSpan(18.dp)
    }

    override fun onClick(v: View) {
        // Matches on view identity against the two rows passed to bindViewClick in initView.
        when (v) {
            vb.llOrder -> startActivity(Intent(requireContext(), IntegralOrderCenterActivity::class.java))
            vb.llRecord -> startActivity(Intent(requireContext(), IntegralRecordActivity::class.java))
        }
    }
}
