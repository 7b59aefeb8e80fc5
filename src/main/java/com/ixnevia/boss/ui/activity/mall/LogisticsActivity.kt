/*
 * Loads the shipping record for the order number passed in the bundle and fills in the logistics
 * screen. initView registers the load-state service first and then calls shipRecord, which
 * requests the record by order number. On success it stores the record for the copy button,
 * colours the status of the first tracking entry, and fills the carrier text fields. It then hands
 * the entry list to a fresh LogisticsAdapter.
 */
package com.ixnevia.boss.ui.activity.mall

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixnevia.boss.R
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.mallApi
import com.ixnevia.boss.bean.LogisticsStateEnum
import com.ixnevia.boss.bean.ShipRecord
import com.ixnevia.boss.databinding.ActivityLogisticsBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.clipboard
import com.ixnevia.boss.ui.ext.textSpan
import com.ixnevia.boss.ui.ext.toColor
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.helper.loadsir.LoadSirHelper

/**
 * 物流详情
 * @property orderSn String 订单编号
 * @property mShipRecord ShipRecord? 物流对象
 * @property mLoadService LoadService<*>
 */
class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>() {

    private val orderSn: String by InjectBundle()
    private var mShipRecord: ShipRecord? = null

    /**
     * Must be assigned before shipRecord runs, because shipRecord hands it to ApiObserver; a
     * lateinit read before assignment throws.
     */
    private lateinit var mLoadService: LoadService<*>

    override fun initView() {
        bindViewClick(vb.buttonCopy)
        // The lambda calls shipRecord again, so any reload this helper triggers repeats the same
        // request.
        mLoadService = LoadSirHelper.register(vb.rootView) {
            shipRecord()
        }
        shipRecord()
    }

    fun shipRecord() {
        launchUI({
            val shipRecord = mallApi.shipRecord(orderSn).toData()
            if (shipRecord != null) {
                mShipRecord = shipRecord
                shipRecord.data?.let {
                    if (it.isNotEmpty()) {
                        val data = it[0]
                        // Only the first entry's status is matched against the enum; an unknown
                        // status falls back to STATE_1.
                        val logisticsStateEnum = LogisticsStateEnum.values().find { it.state == data.status } ?: LogisticsStateEnum.STATE_1
                        // Formats the status line with the state name, and the builder colours
                        // that name in mall_main.
                        vb.tvLogisticsStatus.textSpan(getString(R.string.text_logistics_status, logisticsStateEnum.stateName)) {
                            setSpanText(logisticsStateEnum.stateName)
                            addForegroundColorSpan(toColor(R.color.mall_main))
                        }
                    }
                }

                vb.tvLogisticsCompany.text = getString(R.string.text_logistics_company, shipRecord.comName)
                vb.tvLogisticsOrderNo.text = getString(R.string.text_logistics_order_no, shipRecord.nu)
                vb.tvLogisticsTel.text = getString(R.string.text_logistics_tel, shipRecord.tel)
                vb.tvLogisticsUpdateTime.text = getString(R.string.text_logistics_update_time, shipRecord.updateTime)

                // Each successful load builds a new adapter and layout manager; a null list leaves
                // the RecyclerView unchanged.
                shipRecord.data?.let {
                    val logisticsAdapter = LogisticsAdapter()
                    logisticsAdapter.setDatas(it)
                    vb.rvLogistics.adapter = logisticsAdapter
                    vb.rvLogistics.layoutManager = LinearLayoutManager(mThis)
                }
            }
        }, ApiObserver(loadService = mLoadService))
    }

    override fun onClick(v: View) {
        // mShipRecord is null until a load succeeds, so an early tap passes null to clipboard.
        mShipRecord?.nu.clipboard()
    }

}
