/*
 * Shows the cached balance totals as three styled amounts above a paged list of income records
 * that can be filtered by a begin and an end date. Both date pickers report to this activity, so
 * mTimeView must be set to the begin or end view before a popup is shown; the confirmed date is
 * then written into that view. Startup and the search button call mRefreshHelper.onRefresh.
 * onReload, the helper's reload callback, sends the texts of the two date views and the helper's
 * page to the API and passes the records to the helper's observer, which works with the shared
 * adapter.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.ixnevia.boss.R
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.api.UserIntegralBean
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.ActivityIncomeDetailBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.format
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.TextViewSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.Utils
import java.util.Date

/**
 * 收益明细
 */
class IncomeDetailActivity : BaseActivity<ActivityIncomeDetailBinding>(), TimePickerListener {

    /**
     * Created in initView, so initView must run before any click or reload touches it.
     */
    private lateinit var mRefreshHelper: RefreshHelper<UserIntegralBean>

    /**
     * The date view the next confirmed date is written to; while it is null, onTimeConfirm changes
     * nothing.
     */
    private var mTimeView: TextView? = null

    /**
     * Built lazily on first use and reused afterwards; each popup has its own picker, but both use
     * this activity as their listener.
     */
    private val beginTimePopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }

    private val endTimePopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }


    private val mIncomeDetailAdapter = IncomeDetailAdapter()

    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setDefaultStatusBarFont(this, false)
        bindViewClick(vb.tvBeginTime, vb.tvEndTime, vb.buttonSearch)
        vb.rvDetail.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        mRefreshHelper = vb.run { RefreshHelper(refreshLayout, rvDetail, mIncomeDetailAdapter, onReload = ::onReload) }
        // Loads the first page before the user has picked any date.
        mRefreshHelper.onRefresh()
    }

    override fun initData() {
        // The totals are read from the cache once and are not reloaded by the search button.
        val balanceTotal = UserCache.getBalanceTotal()
        val totalIntegral = balanceTotal.totalIntegral.formatPrice()
        val integral = balanceTotal.integral.formatPrice()
        val withdrawalAmount = balanceTotal.withdrawalAmount.formatPrice()
        // changeMoneyTextStyle sets the formatted amount as the span text, so the bold,
        // main-colour, 18dp style is meant for the number on the second line and not for the
        // label.
        vb.tvTotalMoney.textSpan("总金额(￥)\n$totalIntegral") { changeMoneyTextStyle(totalIntegral, this) }
        vb.tvWithdrawalAmount.textSpan("可提现(￥)\n$integral") { changeMoneyTextStyle(integral, this) }
        vb.tvOutWithdrawalAmount.textSpan("已提现(￥)\n$withdrawalAmount") { changeMoneyTextStyle(withdrawalAmount, this) }
    }

    private fun changeMoneyTextStyle(spanText: String, span: TextViewSpan) {
        span.spanText = spanText
        span.addBoldSpan()
        span.addForegroundColorSpan(toColor(R.color.main_color))
        span.addAbsoluteSizeSpan(18.getDp())
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tvBeginTime -> {
                mTimeView = vb.tvBeginTime
                beginTimePopup.show()
            }

            vb.tvEndTime -> {
                mTimeView = vb.tvEndTime
                endTimePopup.show()
            }

            vb.buttonSearch -> {
                mRefreshHelper.onRefresh()
            }
        }
    }

    private fun onReload() {
        launchUI({
            // The dates are sent as the visible texts of the date views, so the API receives
            // whatever format onTimeConfirm writes; a null response gives null records.
            loginApi.integralLog(
                vb.tvBeginTime.getValue(), vb.tvEndTime.getValue(),
                mRefreshHelper.page
            ).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    override fun onTimeConfirm(date: Date, view: View?) {
        // Writes into whichever date view was opened last.
        mTimeView?.text = date.format()
    }

    override fun onTimeChanged(date: Date?) {

    }
}
