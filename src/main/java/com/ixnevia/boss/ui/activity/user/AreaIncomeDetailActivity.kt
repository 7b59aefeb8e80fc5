/*
 * Shows a paged list of area income log records, filtered by a begin and an end date, above three
 * summary amounts read from the cached balance totals. initView builds a RefreshHelper around the
 * list and adapter and starts the first load. The helper calls onReload for each page, and
 * onReload sends the current text of the two date views with the helper's page number to
 * areaIncomeLog. Both date pickers report back to this activity, and mTimeView records which date
 * view the confirmed date is written into.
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
import com.ixnevia.boss.api.AreaIncomeLogBean
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.common.handleLoginName
import com.ixnevia.boss.databinding.ActivityAreaIncomeDetailBinding
import com.ixnevia.boss.databinding.ItemIncomeDetailBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.TextViewSpan
import com.ixnevia.boss.ui.ext.format
import com.ixnevia.boss.ui.ext.getDp
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.utils.Utils
import java.util.Date

//区域分账明细
class AreaIncomeDetailActivity : BaseActivity<ActivityAreaIncomeDetailBinding>(),
    TimePickerListener {

    private lateinit var mRefreshHelper: RefreshHelper<AreaIncomeLogBean>
    /**
     * Set in onClick just before a picker opens, and read in onTimeConfirm; while null, a
     * confirmed date is ignored through the safe call.
     */
    private var mTimeView: TextView? = null
    /**
     * Built lazily on the first tap; both popups share this activity as listener, so only
     * mTimeView tells their results apart.
     */
    private val beginTimePopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }
    private val endTimePopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }
    private val mAreaIncomeDetailAdapter = AreaIncomeDetailAdapter()
    override fun initView() {
        Utils.invasionStatusBar(this)
        Utils.setDefaultStatusBarFont(this, false)
        bindViewClick(vb.tvBeginTime, vb.tvEndTime, vb.buttonSearch)
        vb.rvDetail.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        //上拉加载下拉刷新
        mRefreshHelper =
            RefreshHelper(vb.refreshLayout, vb.rvDetail, mAreaIncomeDetailAdapter,
                onReload = this::onReload
            )
        // Loads the first page right away, so this query uses whatever text the date views hold
        // before any date is picked.
        mRefreshHelper.onRefresh()
    }

    override fun initData() {
        // The totals come from UserCache and are not fetched here; each amount is formatted with
        // formatPrice before display.
        val balanceTotal = UserCache.getBalanceTotal()
        val totalAmount = balanceTotal.totalMarketIntegral.formatPrice()
        val withdrawalAmount = balanceTotal.marketIntegral.formatPrice()
        val outWithdrawalAmount = balanceTotal.usedMarketIntegral.formatPrice()
        vb.tvTotalMoney.textSpan("累计贡献值(￥)\n${totalAmount}") {
            changeMoneyTextStyle(totalAmount, this)
        }

        vb.tvWithdrawalAmount.textSpan("待使用贡献值(￥)\n${withdrawalAmount}") {
            changeMoneyTextStyle(withdrawalAmount, this)
        }

        vb.tvOutWithdrawalAmount.textSpan("已使用贡献值(￥)\n${outWithdrawalAmount}") {
            changeMoneyTextStyle(outWithdrawalAmount, this)
        }
    }

    /**
     * 修改金额数字大小样式
     */
    private fun changeMoneyTextStyle(spanText : String,span : TextViewSpan){
        // spanText limits the bold, main color and 18dp size spans to the amount, which follows
        // the newline in the label.
        span.spanText = spanText
        span.addBoldSpan()
        span.addForegroundColorSpan(toColor(R.color.main_color))
        span.addAbsoluteSizeSpan(getDp(18))
    }

    override fun onClick(v: View) {
        when (v) {
            //开始时间
            vb.tvBeginTime -> {
                mTimeView = vb.tvBeginTime
                beginTimePopup.show()
            }
            //结束时间
            vb.tvEndTime -> {
                mTimeView = vb.tvEndTime
                endTimePopup.show()
            }

            // Search does not read the dates itself; onRefresh restarts paging and onReload reads
            // the date views again.
            vb.buttonSearch -> mRefreshHelper.onRefresh()

        }
    }

    /**
     * RefreshHelper calls this for refresh and load-more and owns the page number; records can be
     * null when toData yields null, and that value still goes to handApiObserver.
     */
    private fun onReload() {
        launchUI({
            getLoginApi().areaIncomeLog(
                vb.tvBeginTime.getValue(),
                vb.tvEndTime.getValue(),
                currentPage = mRefreshHelper.page
            ).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    //选择日期回调
    override fun onTimeConfirm(date: Date, view: View?) {
        // This formatted text is what getValue later sends as the filter in onReload.
        mTimeView?.text = date.format()
    }

    /**
     * Left empty because only a confirmed date changes the filter.
     */
    override fun onTimeChanged(date: Date?) {

    }

    /**
     * 区域分账明细Adapter
     */
    class AreaIncomeDetailAdapter : BaseRecyclerAdapter<ItemIncomeDetailBinding, AreaIncomeLogBean>() {
        override fun onBindViewHolder(vb: ItemIncomeDetailBinding, bean: AreaIncomeLogBean, position: Int) {
            // Uses addDate unless it is blank, then falls back to the part of addTime before the
            // first "T", which is the whole string if there is no "T", or an empty string.
            vb.tvAddTime.text = bean.addDate.ifBlank {
                if (bean.addTime.isNotEmpty()) bean.addTime.split("T")[0] else ""
            }
            vb.tvPhone.text = handleLoginName(bean.phone)
            // The sign is "+" only for incomeType 1 with a positive num, and "-" for any other
            // type with a positive num; for example remark "A", type 2 and num 5 give "A-5". Zero
            // or negative num adds no sign.
            vb.tvChangeRemark.text =
                "${bean.changeRemark}${if (bean.incomeType == 1 && bean.num > 0) "+" else if (bean.num > 0) "-" else ""}${bean.num}"
            setViewClick(position,
                vb.root
            )
        }
    }
}
