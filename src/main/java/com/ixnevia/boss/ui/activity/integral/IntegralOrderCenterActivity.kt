/*
 * Shows a paged list of award records, filtered by status tab, points category and a begin and end
 * date, with a running total above it. Selecting a tab sets the adapter's status, the filter
 * dialog sets mCommomCheckBean, and the two time pickers write text into the date views. onReload
 * reads all of these when it builds each request. Date edits do not reload by themselves; the
 * search button, a category pick or a tab change does. mRefreshHelper is lateinit, so it must be
 * assigned before any refresh runs.
 */
package com.ixnevia.boss.ui.activity.integral

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.CommomCheckBean
import com.ixnevia.boss.bean.SbdAwardRecordVO
import com.ixnevia.boss.common.formatPrice
import com.ixnevia.boss.databinding.ActivityIntegralOrderCenterBinding
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.dialog.FilterDialog
import com.ixnevia.boss.ui.ext.format
import com.ixnevia.boss.ui.ext.tabData
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.helper.RefreshHelper
import com.ixnevia.boss.ui.listener.OnTabSelectedListener
import java.math.BigDecimal
import java.util.Date

class IntegralOrderCenterActivity : BaseActivity<ActivityIntegralOrderCenterBinding>(),
    TimePickerListener {

    override fun initView() {
        vb.apply {
            bindViewClick(tvAllType, tvBeginTime, tvEndTime, buttonSearch)

            tabLayout.tabData {
                tabs.add("排队中")
                tabs.add("待发放")
                tabs.add("已发放")
                tabs.add("已退回")
            }
            val list = arrayListOf(
                CommomCheckBean("全部分类", null, true),
                CommomCheckBean("购物积分", 1),
                CommomCheckBean("推广积分", 2),
                CommomCheckBean("贡献值积分", 7),
                )
            // The default is the "all" entry with a null id, so the first request sends no
            // category.
            mCommomCheckBean = list[0]
            mAllTypeFilterDialog =
                FilterDialog(this@IntegralOrderCenterActivity, "选择交易类型", list) {
                    mCommomCheckBean = it
                    tvAllType.text = it.name
                    mRefreshHelper.onRefresh()
                }

            mAdapter.status = 1
            // tab positions map to status 1..4
            tabLayout.addOnTabSelectedListener(OnTabSelectedListener(null,null,{
                // Tab indexes 0 to 3 become statuses 1 to 4, matching the adapter's branches; for
                // example, position 2 gives status 3, the issued label.
                mAdapter.status=tabLayout.selectedTabPosition+1
                mRefreshHelper.onRefresh()
            }))

            // The dialog and tab lambdas above only read mRefreshHelper when they are called, so
            // assigning it here works as long as it happens before the first onRefresh.
            mRefreshHelper = RefreshHelper(
                refreshLayout,
                rvList,
                mAdapter,
                onReload = ::onReload
            )
            mRefreshHelper.onRefresh()



        }
    }

    private val mAdapter = IntegralOrderAdapter()
    private var mCommomCheckBean: CommomCheckBean? = null

    private lateinit var mRefreshHelper: RefreshHelper<SbdAwardRecordVO>
    private lateinit var mAllTypeFilterDialog: FilterDialog

    /**
     * Sends the category id, both date texts, the adapter status and the helper's page number,
     * then updates the total. It returns the page's records to the helper's observer.
     */
    private fun onReload() {
        launchUI (
            {
                val page = mallApi.orderRecord(
                    mCommomCheckBean?.id,
                    vb.tvBeginTime.value,
                    vb.tvEndTime.value, mAdapter.status, mRefreshHelper.page
                ).toData()
                // If the page or its sum is null, the total shows a formatted zero instead of
                // failing.
                vb.tvTotal.text = "总计：${(page?.sum?:BigDecimal.ZERO).formatPrice()}"

                page?.records
            },
            mRefreshHelper.handApiObserver()
        )
    }


    /**
     * mTimeView records which date view the shared onTimeConfirm callback should fill.
     */
    override fun onClick(v: View) {
        if (v == vb.tvBeginTime) {
            mTimeView = vb.tvBeginTime
            beginTimePopup.show()
        } else if (v == vb.tvEndTime) {
            mTimeView = vb.tvEndTime
            endTimePopup.show()
        } else if (v == vb.tvAllType) {
            mAllTypeFilterDialog.show()
        }else if(v==vb.buttonSearch) {
            mRefreshHelper.onRefresh()
        }
    }

    /**
     * Both popups report back to this activity. The field that receives the date is chosen by
     * mTimeView, not by which popup confirmed.
     */
    private val beginTimePopup by lazy {
        XPopup.Builder(this)
            .asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }

    private val endTimePopup by lazy {
        XPopup.Builder(this)
            .asCustom(TimePickerPopup(this).setTimePickerListener(this))
    }
    private var mTimeView: TextView? = null
    /**
     * Writes only the display text; the new date takes effect on the next refresh, which reads the
     * view's value.
     */
    override fun onTimeConfirm(date: Date, view: View?) {
        mTimeView?.text = date.format()
    }

    /**
     * Intermediate wheel changes are ignored; only a confirmed date is used.
     */
    override fun onTimeChanged(date: Date?) {
    }

}
