/*
 * Collects real-name verification data: name, ID number, phone, SMS code and bank details, plus
 * ID-card front and back images and, in shop mode, a business licence and storefront photo.
 * initView pre-fills the fields from the cached user info and registers the text fields for
 * validation, which reports to the save button. Each image row opens a single-choice picker and
 * keeps the picked bean in a field. On save, the required images are checked, every chosen image
 * is uploaded, idCardAuth is called with their urls, and the cached user info is reloaded before
 * the screen finishes with RESULT_OK.
 */
package com.ixnevia.boss.ui.activity.user

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.databinding.ActivityRealNameAuthBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.tool.image.select.domain.ImageSelectBean
import com.ixnevia.boss.ui.tool.image.select.imageSelect
import com.ixnevia.boss.ui.tool.image.select.service.intercept.ApiUploadFileIntercept
import com.ixnevia.boss.ui.utils.GlideUtils
import com.ixnevia.boss.ui.utils.variableView

class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>() {

    /**
     * These four stay null until an upload-success callback stores a picked image; the save branch
     * reads them to decide whether it may submit.
     */
    private var idCardFrontImg: ImageSelectBean? = null
    private var idCardBackImg: ImageSelectBean? = null
    private var licenseUrlImg: ImageSelectBean? = null
    private var shopUrlImg: ImageSelectBean? = null

    override fun initView() {
        bindViewClick(vb.llIdCardFrontImg, vb.llIdCardBackImg, vb.llLicenseUrl, vb.llShopUrl, vb.tbGetCode, vb.buttonSave)
        UserCache.getUserInfoBean().apply {
            // authStatus 1 changes the title and button text and hides the shop section.
            if (this.authStatus == 1) {
                vb.titleView.setTitleStr("修改银行卡号")
                vb.buttonSave.text = "修改"
                vb.llShop.visibility = View.GONE
            }
            // Rows for values the cache already holds are hidden, but their text is still filled
            // in, so the save branch sends the cached name and ID number.
            vb.llName.isVisible = this.cardOwner.isEmpty()
            vb.etName.setText(this.cardOwner)
            vb.llIdCardNo.isVisible = this.idCardNo.isEmpty()
            vb.etIdCardNo.setText(this.idCardNo)
            vb.etPhone.setText(this.cardPhone)
        }
        vb.rgAuthModel.setOnCheckedChangeListener { group, checkedId -> authModel(group, checkedId) }
        // The listener only fires on changes, so this call aligns the shop section with the radio
        // button's initial state.
        authModel(null, null)
        variableView {
            addTextView(vb.etName)
            addTextView(vb.etIdCardNo)
            addTextView(vb.etPhone)
            addTextView(vb.etCode)
            addTextView(vb.etBankName)
            addTextView(vb.etBankNo)
            addOnValidationResultListener(vb.buttonSave)
            // validator adds length rules on top of the generic text checks.
            addOnValidationInterceptListener(this@RealNameAuthActivity::validator)
        }
    }

    // Returns null for views that have no extra length rule
    private fun validator(view: View): Boolean? {
        return when (view) {
            // The 11-character phone check is passed to the code button's enable, and whatever
            // enable returns becomes the phone field's result.
            vb.etPhone -> vb.tbGetCode.enable(vb.etPhone.length() == 11)
            // Lengths must match exactly, so a 17-character ID number fails.
            vb.etCode -> vb.etCode.length() == 4
            vb.etIdCardNo -> vb.etIdCardNo.length() == 18
            else -> null
        }
    }

    private fun authModel(group: RadioGroup?, checkedId: Int?) {
        vb.llShop.isVisible = vb.rbShop.isChecked
    }

    override fun onClick(v: View) {
        when (v) {
            vb.llIdCardFrontImg -> imageSelect.selectImage {
                isMultipleChoice = false
                // Only the first item of the list is kept, and a null list leaves the field null.
                onUploadSuccessListener = {
                    idCardFrontImg = it?.get(0)
                    GlideUtils.intoView(mThis, idCardFrontImg?.path, vb.ivCardFrontImg)
                }
            }
            vb.llIdCardBackImg -> imageSelect.selectImage {
                isMultipleChoice = false
                onUploadSuccessListener = {
                    idCardBackImg = it?.get(0)
                    GlideUtils.intoView(mThis, idCardBackImg?.path, vb.ivCardBackImg)
                }
            }
            vb.llLicenseUrl -> imageSelect.selectImage {
                isMultipleChoice = false
                onUploadSuccessListener = {
                    licenseUrlImg = it?.get(0)
                    GlideUtils.intoView(mThis, licenseUrlImg?.path, vb.ivLicenseUrl)
                }
            }
            vb.llShopUrl -> imageSelect.selectImage {
                isMultipleChoice = false
                onUploadSuccessListener = {
                    shopUrlImg = it?.get(0)
                    GlideUtils.intoView(mThis, shopUrlImg?.path, vb.ivShopUrl)
                }
            }
            // The SMS uses the phone text and the "idAuth" scene, and the countdown starts only
            // after the send succeeds.
            vb.tbGetCode -> launchUI({
                getLoginApi().smsSend(vb.etPhone.getValue(), "idAuth").toData<Any>()
            }, ApiObserver(this, onSuccess = {
                vb.tbGetCode.start()
            }))
            vb.buttonSave -> {
                if (idCardFrontImg == null) return toastMessageLong("请选择身份证正面")
                if (idCardBackImg == null) return toastMessageLong("请选择身份证反面")
                // Licence and storefront images are required only while the shop section is
                // visible.
                if (vb.llShop.isVisible) {
                    if (licenseUrlImg == null) return toastMessageLong("请选择营业执照")
                    if (shopUrlImg == null) return toastMessageLong("请选择门头照")
                }
                launchUI({
                    // The chosen images must be uploaded before idCardAuth, because the request
                    // reads their url fields.
                    ApiUploadFileIntercept.uploadFile("idCard", listOfNotNull(idCardFrontImg, idCardBackImg, licenseUrlImg, shopUrlImg))
                    // In user mode, listOfNotNull drops the unpicked shop images, and orEmpty
                    // sends empty urls for them.
                    getLoginApi().idCardAuth(
                        vb.etName.getValue(), vb.etIdCardNo.getValue(), vb.etPhone.getValue(), vb.etCode.getValue(),
                        vb.etBankName.getValue(), vb.etBankNo.getValue(), idCardFrontImg?.url.orEmpty(), idCardBackImg?.url.orEmpty(), licenseUrlImg?.url.orEmpty(), shopUrlImg?.url.orEmpty(),
                        if (vb.rbUser.isChecked) 1 else 2
                    ).toData<Any>()
                    // The refresh runs after idCardAuth, so the cached user info reflects the
                    // submitted verification before the success callback closes the screen.
                    UserCache.saveUserInfoBean(getLoginApi().userInfo().toData())
                }, ApiObserver(this, showLoading = false, commonButton = vb.buttonSave, onSuccess = {
                    toastMessageLong("实名认证成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }))
            }
        }
    }
}
