/*
 * Shows either balance or integral totals for the logged-in user, above a paged list of log
 * entries. On setup it wires a RefreshHelper to the refresh layout, list and adapter, then fetches
 * the totals, stores them in UserCache and reads them back. It fills four summary text views from
 * those totals, and only then starts the first list refresh. The helper calls onReload, which
 * picks the balance or integral log endpoint by type and hands the page's records to the helper's
 * observer.
 */
package com.ixnevia.boss.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.ixnevia.boss.R
import com.ixnevia.boss.api.PageBean
import com.ixnevia.boss.api.UserIntegralBean
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.FragmentWalletBalanceIntegralBinding
import com.ixnevia.boss.ui.activity.user.IncomeDetailAdapter
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseFragment
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.TextViewSpan
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.RefreshHelper

class WalletBalanceIntegralFragment : BaseFragment<FragmentWalletBalanceIntegralBinding>(){

    companion object{
        fun newInstance(type:Int) : WalletBalanceIntegralFragment {
            var fragment = WalletBalanceIntegralFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
            }
            return fragment
        }
    }

    private lateinit var mRefreshHelper: RefreshHelper<UserIntegralBean>
    private val mIncomeDetailAdapter = IncomeDetailAdapter()
    // 1 = balance, 2 = integral
    private val type: Int by InjectBundle()

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        // The helper must be assigned before initBalanceTotal runs, because that coroutine ends by
        // calling mRefreshHelper.onRefresh.
        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.rvDetail, mIncomeDetailAdapter, onReload = ::onReload)
        initBalanceTotal()
    }

    private fun initBalanceTotal() {
        launchUI({
            UserCache.saveBalanceTotal(getLoginApi().balanceTotal().toData())

            // The figures shown are the ones read back from the cache, not the raw response.
            val balanceTotal = UserCache.getBalanceTotal()

            var total: String?=null
            var remain: String?=null
            var use: String?=null
            var out: String?=null

            // For a type other than 1 or 2, all four values stay null, so the three detail views
            // below are hidden and cleared.
            when(type){
                1->{
                    total= balanceTotal.totalBalance.formatPrice()
                    remain= balanceTotal.balance.formatPrice()
                    use= balanceTotal.useBalance.formatPrice()
                    out= balanceTotal.withdrawalBalance.formatPrice()
                }
                2->{
                    total= balanceTotal.totalIntegral.formatPrice()
                    remain= balanceTotal.integral.formatPrice()
                    use= balanceTotal.useIntegral.formatPrice()
                    // In integral mode the withdrawn figure comes from withdrawalAmount, not from
                    // an integral-named field.
                    out= balanceTotal.withdrawalAmount.formatPrice()
                }
            }

            vb.tvTotalMoney.textSpan("总金额(￥)\n$total") { changeMoneyTextStyle(total, this) }
            vb.tvWithdrawalAmount.isVisible = remain != null
            if ( remain != null) {
                vb.tvWithdrawalAmount.textSpan("可提现(￥)\n$remain") { changeMoneyTextStyle(remain, this) }
            }else{
                vb.tvWithdrawalAmount.text = ""
            }
            vb.tvUseAmount.isVisible = use != null
            if (use != null) {
                vb.tvUseAmount.textSpan("已消费(￥)\n$use") { changeMoneyTextStyle(use, this) }
            }else{
                vb.tvUseAmount.text = ""
            }
            vb.tvOutWithdrawalAmount.isVisible = out !=  null
            if ( out != null) {
                vb.tvOutWithdrawalAmount.textSpan("已提现(￥)\n$out") { changeMoneyTextStyle(out, this) }
            }else{
                vb.tvOutWithdrawalAmount.text = ""
            }

            // The list's first load starts only after the totals are drawn; an exception from the
            // totals call skips this line.
            mRefreshHelper.onRefresh()
        }, ApiObserver())
    }

    /**
     * Styles only the amount part of the label text: bold, the text color, and 19dp size. A null
     * or blank amount leaves the span unstyled.
     */
    fun changeMoneyTextStyle(spanText: String?, span: TextViewSpan) {
        if (!spanText.isNullOrBlank()) {
            span.setSpanText(spanText)
            span.addBoldSpan()
            span.addForegroundColorSpan(R.color.text_color.toColor())
            span.addAbsoluteSizeSpan(getDp(19))
        }
    }

    /**
     * Both log calls get empty strings for their first two arguments and the helper's current
     * page, and return that page's records or null.
     */
    fun onReload() {
        launchUI({
            when (type){
                1-> {
                    getLoginApi().balanceLog("", "", mRefreshHelper.page).toData<PageBean<UserIntegralBean>?>()?.records
                }
                2-> {
                    getLoginApi().integralLog("", "", mRefreshHelper.page).toData<PageBean<UserIntegralBean>?>()?.records
                }
                else->null
            }
        }, mRefreshHelper.handApiObserver())
    }
}
