/*
 * Lets the user add a new mall receiving address or edit an existing one, and can also delete an
 * edited one. The injected ShopAddressBean decides the mode: a non-null id means edit. The
 * province, city, county and street picks are held in four BaseCityBean fields. These are filled
 * in three ways: from the bean on load, from LocationSelectActivity, or from a bottom dialog that
 * reads the local area database one level at a time. Save copies the form back into that same bean
 * and sends it to the update or save API. It then finishes with RESULT_OK.
 */
package com.ixnevia.boss.ui.activity.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import chihane.jdaddressselector.BottomSelectDialog
import com.ixnevia.boss.api.getMallApi
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.bean.LocationSelect
import com.ixnevia.boss.bean.ShopAddressBean
import com.ixnevia.boss.databinding.ActivityAddOrEditreceivingAddressBinding
import com.ixnevia.boss.db.BizAreaSelectAble
import com.ixnevia.boss.db.getDB
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.bean.picker.BaseCityBean
import com.ixnevia.boss.ui.dialog.showAlertDialog
import com.ixnevia.boss.ui.ext.getString
import com.ixnevia.boss.ui.ext.toInt
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.objectClearNull
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.helper.InjectBundle
import com.ixnevia.boss.ui.utils.Utils
import com.ixnevia.boss.ui.utils.variableView

/**
 * 收货地址添加或修改界面
 */
class ReceivingAddressAddOrEditActivity : BaseActivity<ActivityAddOrEditreceivingAddressBinding>() {

    /**
     * Save mutates this instance in place, so the edit result returns the values the user just
     * saved.
     */
    private val mShopAddressBean: ShopAddressBean by InjectBundle { ShopAddressBean() }

    /**
     * Lazy, so the mode is read once on first use and stays fixed for the activity's lifetime.
     */
    private val isEdit by lazy {
        mShopAddressBean.id != null
    }

    //省份
    private var mProvBean: BaseCityBean? = null

    //城市
    private var mCityBean: BaseCityBean? = null

    //区县
    private var mCounBean: BaseCityBean? = null

    //街道
    private var mStreetBean: BaseCityBean? = null

    override fun initView() {
        // Each bound view comes back through onClick, where it is matched by reference.
        bindViewClick(vb.buttonSave, vb.etAddressArea, vb.titleView.getRightTextView(), vb.textLoc)

        if (isEdit) {
            vb.titleView.setTitleStr(getString(com.ixnevia.boss.R.string.title_edit_receiving_address))
            vb.titleView.setRightStr(getString(com.ixnevia.boss.ui.R.string.button_delete))
        }
        // Only these four fields take part in enabling the save button, so real name and ID card
        // number may be left empty.
        variableView {
            addTextView(vb.etConsignee)
            addTextView(vb.etPhoneNumber)
            addTextView(vb.etAddressArea)
            addTextView(vb.etDetailsAddress)
            addOnValidationResultListener(vb.buttonSave)
        }

    }

    override fun initData() {
        onReload()
    }

    private fun onReload() {
        if (isEdit) {
            mShopAddressBean.apply {
                vb.etConsignee.setText(name)
                vb.etPhoneNumber.setText(phone)
                vb.etDetailsAddress.setText(address)
                vb.etRealName.setText(realName)
                vb.etIdCardNo.setText(idcardNo)
                // When the stored address has no street code, the street text is cleared and
                // mStreetBean stays null. Save then refuses until a street is picked again.
                if (streetCode.isEmpty()) {
                    street = ""
                } else {
                    BaseCityBean().apply {
                        name = mShopAddressBean.street
                        code = mShopAddressBean.streetCode
                    }.let {
                        mStreetBean = it
                    }
                }
                // The names are joined with no separator, for example a province, city and county
                // with an empty street show as one run of text.
                vb.etAddressArea.setText(province + city + county + street)
                // Save writes the checkbox back with toInt.toString(), and that value is compared
                // against "1" here.
                vb.cbSettingDefault.isChecked = deful == "1"

                // Province, city and county are always set together with any street. So a non-null
                // mStreetBean means the other three are non-null too. Save relies on this for its
                // !! reads.
                mProvBean = BaseCityBean().apply {
                    name = mShopAddressBean.province
                    code = mShopAddressBean.provinceCode
                }
                mCityBean = BaseCityBean().apply {
                    name = mShopAddressBean.city
                    code = mShopAddressBean.cityCode
                }
                mCounBean = BaseCityBean().apply {
                    name = mShopAddressBean.county
                    code = mShopAddressBean.countyCode
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.textLoc -> {
                // If the result carries no locationSelect extra, the current picks stay as they
                // were.
                launchStartActivityForResult(LocationSelectActivity::class.java) {
                    val locationSelect = it.data?.getParcelableExtra<LocationSelect>("locationSelect")
                    locationSelect?.apply {
                        mProvBean = this.provBean
                        mCityBean = this.cityBean
                        mCounBean = this.counBean
                        // Location select gives no street, so the street must be picked again.
                        mStreetBean = null
                        vb.etAddressArea.setText("${mProvBean?.name}${mCityBean?.name}${mCounBean?.name}")
                        vb.etDetailsAddress.setText(this.poiName)
                    }
                }
            }

            // This view is labelled for deletion only in edit mode, where id is non-null.
            vb.titleView.getRightTextView() -> {
                showAlertDialog {
                    message(com.ixnevia.boss.R.string.dialog_address_delete)
                    positiveButton {
                        launchUI({
                            getMallApi().addressDelete(mShopAddressBean.id!!).toData()
                        }, ApiObserver(this@ReceivingAddressAddOrEditActivity) {
                            // A delete returns RESULT_OK with no intent data.
                            setResult(Activity.RESULT_OK)
                            finish()
                        })
                    }
                    negativeButton { }
                }
            }

            vb.buttonSave -> {
                // Only the length is checked, so any 11 characters pass.
                if (vb.etPhoneNumber.length() != 11) {
                    toastMessageLong("手机号码格式不正确")
                    return
                }
                // Every path that sets mStreetBean also sets the province, city and county beans.
                // This check therefore covers the !! reads below.
                if (mStreetBean == null) {
                    toastMessageLong("请重新选择街道")
                    return
                }
                // saveBean is the same object as mShopAddressBean, not a copy.
                val saveBean = mShopAddressBean.apply {
                    name = vb.etConsignee.text.toString()
                    phone = vb.etPhoneNumber.text.toString()
                    province = mProvBean!!.name
                    provinceCode = mProvBean!!.code
                    city = mCityBean!!.name
                    cityCode = mCityBean!!.code
                    county = mCounBean!!.name
                    countyCode = mCounBean!!.code
                    address = vb.etDetailsAddress.text.toString()
                    street = mStreetBean!!.name
                    streetCode = mStreetBean!!.code
                    deful = vb.cbSettingDefault.isChecked.toInt.toString()
                    realName = vb.etRealName.getValue()
                    idcardNo = vb.etIdCardNo.getValue()
                }
                if (isEdit) {
                    launchUI({
                        getMallApi().addressUpdate(saveBean.objectClearNull()).toData()
                    }, ApiObserver(this) {
                        toastMessageLong("更新成功")
                        //编辑完成后返回修改后的地址
                        val intent = Intent()
                        // The intent carries the bean already updated by the apply block above.
                        intent.putExtra("mShopAddressBean", mShopAddressBean)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    })
                } else {
                    launchUI({
                        getMallApi().addressSave(saveBean.objectClearNull()).toData()
                    }, ApiObserver(this) {
                        toastMessageLong("添加成功")
                        // A new address returns RESULT_OK with no data.
                        setResult(Activity.RESULT_OK)
                        finish()
                    })
                }
            }

            vb.etAddressArea -> {
                // The area field opens a picker rather than taking typed input, so the keyboard is
                // hidden first.
                Utils.hideSoftInput(this)
                launchUI {
                    // Level type "1" rows are the top level loaded when the dialog opens. They are
                    // read once per click inside the coroutine.
                    val areaList =
                        getDB().bizAreaDao()
                            .selectBizAreaByLevelType("1")
                    BottomSelectDialog(mThis).apply {
                        init(mThis, false)
                        // The provider answers only level 0. Every deeper level is pushed from the
                        // select listener below through the dialog's dataReceiver.
                        setDataProvider { level, dataReceiver ->
                            if (level == 0 && dataReceiver != null) {
                                dataReceiver.send(areaList?.map { area -> BizAreaSelectAble(area) })
                            }
                        }
                        // Picking a province queries its children by parent id and sends them as
                        // the next column. Picking a city does the same for its counties, and
                        // picking a county does it for its streets.
                        setOnSelectListener { item ->
                            if (item is BizAreaSelectAble) {
                                launchUI {
                                    dataReceiver?.let {
                                        val subList =
                                            getDB().bizAreaDao()
                                                .selectBizAreaByParentId(item.id)
                                        it.send(subList?.map { area -> BizAreaSelectAble(area) })
                                    }
                                }
                            }
                        }
                        // The completion listener is attached after show(). It is still in place
                        // before any user pick can reach four levels.
                        show()

                        setOnAddressSelectedListener { items ->
                            if (items.size != 4) {//必须选到街道
                                toastMessageLong("当前选择的地区没有可选街道")
                                return@setOnAddressSelectedListener
                            }
                            // Each item's id is passed as the first constructor argument, together
                            // with its name.
                            mProvBean = BaseCityBean(items[0].id, items[0].name)
                            mCityBean = BaseCityBean(items[1].id, items[1].name)
                            mCounBean = BaseCityBean(items[2].id, items[2].name)
                            mStreetBean = BaseCityBean(items[3].id, items[3].name)
                            vb.etAddressArea.setText("${mProvBean!!.name}${mCityBean!!.name}${mCounBean!!.name}${mStreetBean!!.name}")
                            // The dialog is dismissed only after a full four-level pick.
                            dismiss()
                        }
                    }
                }
            }

        }
    }
}
