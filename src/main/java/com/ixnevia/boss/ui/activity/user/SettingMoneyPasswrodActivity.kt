/*
 * Lets the user set a payment password. It fills in the phone number from the cached user info,
 * asks the server to send an SMS code, and then sends the MD5 hash of the new password together
 * with that code. The confirm button is given to a validator that watches the password and code
 * fields. On success it sets the pay-password flag on the cached user, calls
 * UserCache.changeUserInfoBean, shows a toast and finishes with RESULT_OK.
 */
package com.ixnevia.boss.ui.activity.user

import android.app.Activity
import android.view.View
import com.ixnevia.boss.api.core.MD5Util
import com.ixnevia.boss.api.core.launchUI
import com.ixnevia.boss.api.core.toData
import com.ixnevia.boss.api.getLoginApi
import com.ixnevia.boss.databinding.ActivitySettingMoneyPasswrodBinding
import com.ixnevia.boss.ui.api.ApiObserver
import com.ixnevia.boss.ui.base.BaseActivity
import com.ixnevia.boss.ui.cache.UserCache
import com.ixnevia.boss.ui.ext.getValue
import com.ixnevia.boss.ui.ext.toastMessageLong
import com.ixnevia.boss.ui.utils.variableView

class SettingMoneyPasswrodActivity : BaseActivity<ActivitySettingMoneyPasswrodBinding>() {
    override fun initView() {
        bindViewClick(vb.tbVcode, vb.buttonConfirm)
        vb.etPhone.setText(UserCache.getUserInfoBean().phone)

        variableView() {
            addTextView(vb.etPasswrod)
            addTextView(vb.etVcode)
            addOnValidationResultListener(vb.buttonConfirm)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            vb.tbVcode -> {
                launchUI({
                    // The countdown on tbVcode starts only in the observer callback, after this
                    // send request returns.
                    getLoginApi().smsSend(vb.etPhone.getValue(), "stPyPwd").toData()
                }, ApiObserver(this) {
                    vb.tbVcode.start()
                })
            }
            vb.buttonConfirm -> {
                launchUI({
                    // Only the password is hashed here; the phone number and the code are sent as
                    // typed.
                    getLoginApi().updatePayPwd(vb.etPhone.getValue(), MD5Util.md5(vb.etPasswrod.getValue()), vb.etVcode.getValue()).toData()
                }, ApiObserver(this) {
                    // The flag is set on the cached bean before changeUserInfoBean is called, and
                    // then RESULT_OK is returned to the caller.
                    UserCache.getUserInfoBean().setPayPassword = 1
                    UserCache.changeUserInfoBean()
                    toastMessageLong("设置成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                })
            }
        }
    }
}
