/*
 * Collects a contact name, a phone number and a three-level area, then submits them as a
 * service-center application. Both the save button and the area field are handled in onClick.
 * Tapping the area field opens a bottom dialog whose pages are read from the local database: first
 * the rows of level type "1", then the children of each picked item by parent id. Confirming a
 * selection stores the province, city and county beans, and toSubmit reads the county bean set
 * there.
 */
package com.ixnevia.boss.ui.activity.user

import android.view.View
import androidx.activity.ComponentActivity
import chihane.jdaddressselector.BottomSelectDialog
import chihane.jdaddressselector.ISelectAble
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.databinding.ActivitySubmitQxffsBinding
import com.ixnevia.boss.db.BizAreaSelectAble
import com.ixnevia.boss.db.getDB
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.bean.picker.BaseCityBean
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.utils.Utils
import com.ixnevia.boss.ui.utils.variableView

/**
 * 服务中心申请
 */
class SubmitQxffsActivity : BaseActivity<ActivitySubmitQxffsBinding>() {


    override fun initView() {
        bindViewClick(vb.buttonSave, vb.etAddressArea)

        variableView {
            addTextView(vb.etConsignee)
            addTextView(vb.etPhoneNumber)
            addTextView(vb.etAddressArea)

            // The validation result of the three fields above is reported to the save button.
            addOnValidationResultListener(vb.buttonSave)
        }
    }

    /**
     * These three beans are null until the dialog's address listener assigns all of them together.
     */
    private var mProvBean: BaseCityBean? = null
    private var mCityBean: BaseCityBean? = null
    private var mCounBean: BaseCityBean? = null


    override fun onClick(v: View) {
        when (v) {
            vb.buttonSave -> {
                toSubmit()
            }
            vb.etAddressArea -> {
                showAreaDialog()
            }

        }
    }

    /**
     * 地址选择
     */
    private fun showAreaDialog() {
        Utils.hideSoftInput(this)
        launchUI({
            // Rows of level type "1" form the dialog's first page, which the data provider serves
            // for level 0.
            val list = getDB().bizAreaDao().selectBizAreaByLevelType("1")

            val dialog = BottomSelectDialog(mThis)
            dialog.init(mThis, false)

            dialog.setDataProvider { level, dataReceiver ->
                val receiver = dataReceiver ?: return@setDataProvider
                // Only the first level is served here, from the list loaded above; deeper levels
                // are sent by onAreaSelected when an item is picked.
                if (level == 0) {
                    receiver.send(list?.map { BizAreaSelectAble(it) })
                }
            }

            dialog.setOnSelectListener { selectAble ->
                onAreaSelected(selectAble, dialog)
            }
            dialog.show()
            dialog.setOnAddressSelectedListener { selectAbles ->
                //0 省 1 市 2 县
                //确定
                mProvBean = BaseCityBean(selectAbles[0].id, selectAbles[0].name)
                mCityBean = BaseCityBean(selectAbles[1].id, selectAbles[1].name)
                mCounBean = BaseCityBean(selectAbles[2].id, selectAbles[2].name)

                // The names are joined with no separator, so the names A, B and C give "ABC".
                vb.etAddressArea.setText(mProvBean!!.name + mCityBean!!.name + mCounBean!!.name)
                dialog.dismiss()
            }
        })
    }

    /**
     * 弹窗点击操作
     */
    private fun ComponentActivity.onAreaSelected(
        selectAble: ISelectAble,
        dialog: BottomSelectDialog
    ) {
        if (selectAble is BizAreaSelectAble) {
            // Level "3" is treated as the last level, so null is sent to the receiver instead of
            // querying for children.
            if (selectAble.bizAreaInfo.levelType == "3") {
                dialog.dataReceiver?.send(null)
            } else {
                this.launchUI({
                    // If the dialog has no receiver by the time this coroutine runs, the child
                    // query is skipped.
                    val dialogReceiver = dialog.dataReceiver ?: return@launchUI

                    val data = getDB().bizAreaDao().selectBizAreaByParentId(selectAble.id)
                    dialogReceiver.send(data?.map { BizAreaSelectAble(it) })
                })
            }
        }
    }

    /**
     * 申请操作
     */
    private fun toSubmit() {
        launchUI({
            // Only the county's name and code are sent with the consignee and phone. The province
            // and city beans are not sent.
            getLoginApi().upServiceCenter(
                mCounBean!!.name,
                mCounBean!!.code,
                vb.etConsignee.value,
                vb.etPhoneNumber.value
            ).toData()
            // This runs only after toData has returned for the awaited request.
            toastMessageLong("申请成功,等待后台审核")
        }, ApiObserver(mThis))
    }
}
