/*
 * Collects identity and delivery details for the number passed in, then places the order. The
 * start bundle supplies the city, order serial and number, and the delivery province and city come
 * back from OpenCardCitySelectActivity. Submit runs an address check and then the order call in
 * one launchUI block, and closes with RESULT_OK once both return.
 */
package com.ixnevia.boss.ui.activity.opencard

import android.app.Activity
import android.view.View
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.kaiKa
import com.ixnevia.boss.bean.City
import com.ixnevia.boss.bean.NumberListVO
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.utils.variableView
import com.ixnevia.boss.databinding.ActivityOpenCardSubmitBinding

class OpenCardSubmitActivity : BaseActivity<ActivityOpenCardSubmitBinding>() {
    /**
     * Sent to the order call as its own code, separate from the delivery province and city chosen
     * on this screen.
     */
    private val city: City by InjectBundle()
    private val orderSn: String by InjectBundle()
    private val number: NumberListVO by InjectBundle()
    /**
     * Set only together, by the selection callback, which also fills tvJdCity; so a filled
     * tvJdCity means both are non-null when submit reads them.
     */
    private var jdProvince: City? = null
    private var jdCity: City? = null

    override fun initView() {
        bindViewClick(vb.llSelectJdCity, vb.buttonSubmit)
        vb.tvNumber.text = number.mobileno
        // The submit button is enabled only once all these fields are filled
        variableView {
            addTextView(vb.etIdCardNo)
            addTextView(vb.etRealName)
            addTextView(vb.etIdPhone)
            addTextView(vb.etDetailAddress)
            addTextView(vb.tvJdCity)
            addOnValidationResultListener(vb.buttonSubmit)
        }
    }

    override fun onClick(v: View) {
        if (v == vb.llSelectJdCity) {
            launchStartActivityForResult(
                OpenCardCitySelectActivity::class.java,
                bundle = {
                    putBoolean("isJdCity", true)
                },
                callback = {
                    jdProvince = it.data!!.getParcelableExtra("province")
                    jdCity = it.data!!.getParcelableExtra("city")
                    vb.tvJdCity.text = "${jdProvince!!.name} ${jdCity!!.name}"
                }
            )
        } else if (v == vb.buttonSubmit) {
            launchUI({
                // The order is sent only after this check's toData() returns, in the same
                // coroutine.
                kaiKa.checkAddress(jdProvince!!.code, jdCity!!.code, vb.etDetailAddress.getValue(), number.mobileno).toData()
                kaiKa.order(
                    orderSn,
                    vb.etDetailAddress.getValue(),
                    jdCity!!.code,
                    vb.etIdCardNo.getValue(),
                    city.code,
                    jdProvince!!.code,
                    number.mobileno,
                    vb.etIdPhone.getValue(),
                    vb.etRealName.getValue()
                ).toData()
                toastMessageLong("下单成功")
                // Leaving by back press finishes without this, so the caller gets Android's
                // default RESULT_CANCELED.
                setResult(Activity.RESULT_OK)
                finish()
            }, ApiObserver(this))
        }
    }
}
