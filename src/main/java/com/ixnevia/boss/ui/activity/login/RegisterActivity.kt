/*
 * Registers an account from phone, password and SMS code fields. Text changes in the three tracked
 * fields run validator, whose results drive the register button's enabled state. Tapping the code
 * button asks the server to send an SMS. Tapping register sends the MD5 hash of the password, then
 * returns phone and password to the caller through setResult before finishing.
 */
package com.ixnevia.boss.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.databinding.ActivityRegisterBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.ext.value
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.variableView

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    override fun initView() {
        bindViewClick(vb.tbVcode, vb.buttonRegister)
        variableView {
            addTextView(vb.etPhone)
            addTextView(vb.etPasswrod)
            addTextView(vb.etVcode)
            addOnValidationResultListener(vb.buttonRegister)
            addOnValidationInterceptListener { validator(it) }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tbVcode -> {
                launchUI({ getLoginApi().smsSend(vb.etPhone.value, "reg").toData() },
                    ApiObserver(this) {
                        // Runs only from the observer's success callback, so a failed send leaves
                        // the code button untouched.
                        vb.tbVcode.start()
                    })
            }
            vb.buttonRegister -> {
                launchUI({
                    getLoginApi().register(
                        vb.etPhone.value,
                        MD5Util.md5(vb.etPasswrod.value),
                        vb.etVcode.value,
                        vb.etInvitePhone.value
                    )
                        .toData()
                }, ApiObserver(this) {
                    toastMessageLong("注册成功")
                    Intent().apply {
                        putExtra("phone", vb.etPhone.value)
                        putExtra("passwrod", vb.etPasswrod.value)
                        // The result carries the typed password, not the hash sent to the server.
                        setResult(Activity.RESULT_OK, this)
                    }.run { finish() }
                })
            }
        }
    }

    // Returns null for views that have no validation rule
    fun validator(view: View) = when (view) {
        // Exactly 11 characters passes; for example, 10 leaves the code button disabled. This
        // rule's result is whatever enable returns.
        vb.etPhone -> vb.tbVcode.enable(vb.etPhone.length() == 11)
        vb.etVcode -> vb.etVcode.length() == 4
        vb.etInvitePhone -> vb.etInvitePhone.length() == 11
        else -> null
    }
}
