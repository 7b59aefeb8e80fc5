/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list and lets them revoke a
 * withdrawal after confirming. initView links the adapter's clicks to onClick, builds
 * RefreshHelper with onReload as its loader, then starts the first refresh. onReload fetches the
 * helper's current page and hands the result to the helper's observer. A successful revoke shows a
 * toast and calls onReload again.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.api.PageBean
import com.ixnevia.boss.api.UserWithdrawal
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.databinding.ActivityBaseRefreshBinding
import com.ixnevia.boss.databinding.ItemWithdrawalBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.base.BaseRecyclerAdapter
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.RefreshHelper

class WithdrawalListActivity : BaseActivity<ActivityBaseRefreshBinding>() {

    private val mWithdrawalAdapter = WithdrawalAdapter()
    /**
     * Assigned in initView before the first refresh, so onReload can read its page.
     */
    private lateinit var mRefreshHelper: RefreshHelper<UserWithdrawal>

    override fun initView() {
        vb.titleView.setTitleStr("提现记录")

        mWithdrawalAdapter.setOnClickAdapterListenter(this::onClick)

        mRefreshHelper = RefreshHelper(vb.refreshLayout, vb.recyclerView, mWithdrawalAdapter, onReload = this::onReload)
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        // The page number comes from RefreshHelper, and the records list goes to the observer it
        // supplies.
        launchUI(
            { loginApi.withdrawRecord(mRefreshHelper.page).toData()?.records },
            mRefreshHelper.handApiObserver()
        )
    }

    private fun onClick(v: View, position: Int) {
        when (v.id) {
            R.id.buttonRevoke -> {
                showAlertDialog {
                    message(messageRes = R.string.dialog_withdrawal_reback)
                    negativeButton {}
                    positiveButton {
                        (v.context as? BaseActivity<*>)?.launchUI(
                            { loginApi.cancelWithdraw(mWithdrawalAdapter.getItem(position).id).toData() },
                            ApiObserver(v.context, onSuccess = {
                                toastMessageLong("撤销成功")
                                onReload()
                            })
                        )
                    }
                }
            }
        }

    }

    class WithdrawalAdapter :
        BaseRecyclerAdapter<ItemWithdrawalBinding, UserWithdrawal>() {
        override fun onBindViewHolder(vb: ItemWithdrawalBinding, bean: UserWithdrawal, position: Int) {
            vb.tvRemark.text = "${bean.busiTypeStr}(${bean.statusRemark})"
            vb.tvAmount.text = "${bean.integral}"
            vb.tvAddtime.text = bean.addTime

            vb.buttonRevoke.run {
                // Only status 0 shows the revoke button; GONE removes it from the layout for other
                // rows.
                visibility = if (bean.status == 0) View.VISIBLE else View.GONE
                // Sends clicks with this row's position, which reach onClick through the listener
                // set in initView.
                setViewClick(position, this)
            }
        }
    }
}
