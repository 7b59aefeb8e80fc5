/*
 * Shows a paged list of points records, filtered by a type chosen in a filter dialog and by begin
 * and end date labels set through time pickers. Changing the type and tapping search both call
 * onRefresh on the refresh helper, which calls back into onReload. onReload sends the selected
 * type id, both date labels and the helper's page to the API, shows the returned sum as a total,
 * and hands the records to the helper. mRefreshHelper must be built before the first onRefresh
 * call.
 */
package com.ixnevia.boss.ui.activity.integral

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ixnevia.boss.api.PageBean
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.CommomCheckBean
import com.ixnevia.boss.bean.SbdIntegralRecordVO
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.ActivityIntegralRecordBinding
import com.ixnevia.boss.databinding.ItemWithdrawalBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.dialog.FilterDialog
import com.ixnevia.boss.ui.ext.format
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.helper.RefreshHelper
import java.math.BigDecimal
import java.util.Date

class IntegralRecordActivity : BaseActivity<ActivityIntegralRecordBinding>() ,TimePickerListener{
    private val mAdapter = IntegralRecordAdapter()
    private lateinit var mRefreshHelper: RefreshHelper<SbdIntegralRecordVO>
    /**
     * This is the label that the shared time listener writes into. onClick sets it just before a
     * picker opens, so onTimeConfirm knows which date field to fill.
     */
    private var mTimeView: TextView? = null
    private lateinit var mAllTypeFilterDialog: FilterDialog
    /**
     * Holds the selected type entry, whose id is sent as the type filter. The "all" entry has a
     * null id.
     */
    private var mCommomCheckBean:CommomCheckBean?=null

    override fun initView() {
        bindViewClick(vb.tvAllType, vb.tvBeginTime, vb.tvEndTime, vb.buttonSearch)
        val list = arrayListOf(
            CommomCheckBean("全部分类",null, true),
            CommomCheckBean("购物积分",1),
            CommomCheckBean("推广积分",2),
            CommomCheckBean("贡献值积分",7),
        )
        // The "all" entry is preselected, so the first load passes a null type id.
        mCommomCheckBean = list[0]
        mAllTypeFilterDialog = FilterDialog(this, "选择交易类型", list) {
            mCommomCheckBean = it
            vb.tvAllType.text = it.name
            mRefreshHelper.onRefresh()
        }
        mRefreshHelper = RefreshHelper<SbdIntegralRecordVO>(vb.refreshLayout, vb.rvList, mAdapter) {
            onReload()
        }
        mRefreshHelper.onRefresh()
    }
    /**
     * There are two separate lazy popups, each built on its first tap and reused after that. Both
     * report to this activity, so the target label comes from mTimeView.
     */
    private val beginTimePopup by lazy {
        XPopup.Builder(this)
            .asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }
    private val endTimePopup by lazy {
        XPopup.Builder(this)
            .asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }
   private fun onReload(){
       launchUI(
           {
                   // Filters are read when the request is made, so every reload uses the current
                   // type and date labels.
                   val data = mallApi.sbdRecord(mCommomCheckBean?.id,vb.tvBeginTime.value,vb.tvEndTime.value,mRefreshHelper.page).toData<PageBean<SbdIntegralRecordVO>>()
               // A missing response or a missing sum is shown as zero.
               vb.tvTotal.text = "总计："+(data?.sum?:BigDecimal.ZERO).formatPrice()
               // The records are the block's result and go to the observer from handApiObserver.
               // If the response is missing, the result is null.
               data?.records
           },
           mRefreshHelper.handApiObserver()
       )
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
            vb.tvAllType-> {
                mAllTypeFilterDialog.show()
            }
            vb.buttonSearch->{
                mRefreshHelper.onRefresh()
            }
        }
    }

    /**
     * Only confirmed dates are used, so changes while scrolling the picker are ignored.
     */
    override fun onTimeChanged(date: Date) {
    }

    override fun onTimeConfirm(date: Date, v: View?) {
        mTimeView?.text = date.format()
    }

    class IntegralRecordAdapter : BaseRecyclerAdapter<ItemWithdrawalBinding, SbdIntegralRecordVO>() {
        override fun onBindViewHolder(
            vb: ItemWithdrawalBinding,
            bean: SbdIntegralRecordVO,
            position: Int
        ) {
            // The sign rule works like this: a positive num with incomeType 1 gets "+", any other
            // positive num gets "-", and zero or negative gets no prefix. For example, incomeType
            // 2 with num 5 shows "-" followed by formatPrice of 5.
            vb.tvAmount.text = "${if (bean.incomeType == 1 && bean.num > BigDecimal.ZERO) "+" else if (bean.num > BigDecimal.ZERO) "-" else ""}${bean.num.formatPrice()}"
            vb.tvRemark.text = bean.changeRemark
            vb.tvAddtime.text = bean.addDate
            // The item layout's revoke button is hidden on every row.
            vb.buttonRevoke.visibility = View.GONE
        }

    }
}
