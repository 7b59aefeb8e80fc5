/*
 * Shows a paged list of gift orders. RefreshHelper links the refresh layout, the recycler and the
 * adapter, and calls onReload to fetch one page from the mall API using the helper's current page
 * number. Button clicks inside a row come back from the adapter with the row position. onClick
 * turns that position back into the order and opens the card-opening or supplementary-information
 * screen with the order's orderSn.
 */
package com.ixnevia.boss.ui.activity.user

import android.content.Intent
import android.view.View
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.bean.GiftOrderDetailBean
import com.ixnevia.boss.databinding.ActivityPhonecardOrderBinding
import com.ixnevia.boss.ui.activity.opencard.OpenCardCitySelectActivity
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.helper.RefreshHelper

/**
 * 礼包订单列表
 */
class PhonecardOrderActivity : BaseActivity<ActivityPhonecardOrderBinding>() {

    private val mPhonecardOrderAdapter = PhonecardOrderAdapter()

    private lateinit var mRefreshHelper: RefreshHelper<GiftOrderDetailBean>

    override fun initView() {

        // Button clicks arrive as the clicked view plus the row position, which onClick uses to
        // look up the order bean.
        mPhonecardOrderAdapter.setOnClickAdapterListenter { view, position -> onClick(view, position) }

        mRefreshHelper = RefreshHelper<GiftOrderDetailBean>(
            vb.refreshLayout,
            vb.rvOrder,
            mPhonecardOrderAdapter,
            onReload = { onReload() })
        // This is called only after mRefreshHelper is assigned, because onReload reads
        // mRefreshHelper.page, and reading a lateinit property before assignment throws.
        mRefreshHelper.onRefresh()
    }

    private fun onReload() {
        launchUI({
            getMallApi().mobilePackagePage(
                mRefreshHelper.page
            ).toData()?.records
        }, mRefreshHelper.handApiObserver())
    }

    private fun onClick(view: View, position: Int) {
        val orderBean = mPhonecardOrderAdapter.getItem(position)
        when (view.id) {
            R.id.button_open_card -> {
                launchStartActivityForResult(OpenCardCitySelectActivity::class.java,
                    bundle = {
                        putString("orderSn", orderBean.orderSn)
                    })
                {
                    // The current page is reloaded once the card-opening screen returns, so the
                    // row's isSelectNumber-driven views can change.
                    onReload()
                }
            }

            R.id.button_supplementary_information -> {
                val intent = Intent(this, SuppleInfoActivity::class.java).apply {
                    putExtra("orderSn", orderBean.orderSn)
                }
                // Unlike the card-opening path, this start has no result callback, so the list is
                // not reloaded afterwards.
                startActivity(intent)
            }
        }
    }
}
