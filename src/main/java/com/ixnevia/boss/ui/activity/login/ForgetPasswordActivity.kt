/*
 * Lets a user reset a forgotten password. The phone, password and code fields are checked on each
 * change, and the result enables or disables the confirm button. The code button asks the server
 * to send an SMS code to the entered phone. Confirm sends the phone, the MD5 hash of the new
 * password and the code, then shows a toast and closes the screen.
 */
package com.ixnevia.boss.ui.activity.login

import android.view.View
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.loginApi
import com.ixnevia.boss.databinding.ActivityForgetPasswordBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.variableView

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {
    override fun initView() {
        bindViewClick(vb.tbVcode, vb.buttonConfirm)
        variableView {
            addTextView(vb.etPhone)
            addTextView(vb.etPasswrod)
            addTextView(vb.etVcode)
            addOnValidationResultListener(vb.buttonConfirm)
            addOnValidationInterceptListener(::validator)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tbVcode -> launchUI({
                loginApi
                    .smsSend(vb.etPhone.value, "mdLgnPwd").toData()
            }, ApiObserver(this) {
                // The countdown starts only after the SMS request succeeds.
                vb.tbVcode.start()
            })

            vb.buttonConfirm -> launchUI({
                loginApi
                    .updatePwd(
                        vb.etPhone.value,
                        MD5Util.md5(vb.etPasswrod.value),
                        vb.etVcode.value
                    ).toData()
            }, ApiObserver(this) {
                toastMessageLong("找回成功")
                finish()
            })
        }
    }

    // The code button is only enabled once the phone number has 11 digits
    fun validator(view: View?): Boolean? {
        return when (view) {
            // Whatever enable() returns becomes the phone field's result.
            vb.etPhone -> vb.tbVcode.enable(vb.etPhone.length() == 11)
            // A code is valid only when it is exactly 4 characters long.
            vb.etVcode -> vb.etVcode.length() == 4
            else -> null
        }
    }
}
